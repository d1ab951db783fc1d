package app.billing;

import com.ixmetro.rszeroone.MainActivity;

import g.b.a.a.BillingResult;
import g.b.a.a.j;

import java.util.List;

/**
 * Shared instance whose callback has no effect. The result and the list are ignored.
 */
public final class EmptyPurchaseListener implements j {
    public static final EmptyPurchaseListener INSTANCE = new EmptyPurchaseListener();

    @Override
    public final void a(BillingResult result, List list) {
        boolean firstRun = MainActivity.firstRun;
    }
}
