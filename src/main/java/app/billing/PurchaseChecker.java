package app.billing;

import com.android.billingclient.api.Purchase;
import com.ixmetro.rszeroone.MainActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Shared stateless callback that sets MainActivity.firstRun from a purchase query.
 */
public final class PurchaseChecker implements PurchasesResponseListener {
    public static final PurchaseChecker INSTANCE = new PurchaseChecker();

    @Override
    public final void onQueryPurchasesResponse(BillingResult queryResult, List list) {
        // Any nonzero value clears firstRun and skips the list entirely.
        if (queryResult.getResponseCode() != 0) {
            MainActivity.firstRun = false;
            return;
        }
        // The cast is unchecked. An empty list leaves firstRun unchanged.
        for (Purchase purchase : (List<Purchase>) list) {
            // a pending purchase (state 2) stays 2, anything else counts as purchased
            int i = 2;
            if (purchase.getPurchaseState() != 2) {
                i = 1;
            }
            // Only an acknowledged purchase counts. firstRun is only ever set
            // true inside this loop.
            if (i == 1 && purchase.isAcknowledged()) {
                MainActivity.firstRun = true;
            }
        }
    }
}
