/*
 * Billing purchase-update callback shared through the INSTANCE singleton. Its handler only reads
 * MainActivity.firstRun into a local and leaves the result, the purchases and all state unchanged.
 */
package app.billing;

import com.ixmetro.rszeroone.MainActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class EmptyPurchaseListener implements PurchasesUpdatedListener {
    public static final EmptyPurchaseListener INSTANCE = new EmptyPurchaseListener();

    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        boolean firstRun = MainActivity.firstRun;
    }
}
