package app.billing;

import com.android.billingclient.api.Purchase;
import com.ixmetro.rszeroone.MainActivity;

import g.b.a.a.BillingResult;
import g.b.a.a.i_2;

import java.util.List;

/**
 * Shared stateless callback that sets MainActivity.firstRun from a purchase query.
 */
public final class PurchaseChecker implements i_2 {
    public static final PurchaseChecker INSTANCE = new PurchaseChecker();

    @Override
    public final void a(BillingResult queryResult, List list) {
        // Any nonzero value clears firstRun and skips the list entirely.
        if (queryResult.a != 0) {
            MainActivity.firstRun = false;
            return;
        }
        // The cast is unchecked. An empty list leaves firstRun unchanged.
        for (Purchase purchase : (List<Purchase>) list) {
            // a raw purchase state of 4 is pending, anything else counts as purchased
            int i = 2;
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                i = 1;
            }
            // A missing "acknowledged" field counts as acknowledged. firstRun is only ever set
            // true inside this loop.
            if (i == 1 && purchase.c.optBoolean("acknowledged", true)) {
                MainActivity.firstRun = true;
            }
        }
    }
}
