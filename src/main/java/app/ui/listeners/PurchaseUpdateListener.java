/*
 * Reacts to Play Billing purchase updates for the subscription screen: on an OK result it scans
 * each purchase's SKU list for the fragment's sku. A match in any state other than PENDING sets
 * the shared MainActivity.firstRun flag, which the settings and subscription listeners read to
 * skip ads or go straight to the main screen. Matching purchases not yet acknowledged are handed
 * to AcknowledgePurchaseCoroutine on an IO-dispatcher scope, so this callback does not wait for
 * the acknowledgment.
 */
package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.fragments.SubscriptionFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Acknowledges purchased, not yet acknowledged purchases of the fragment's SKU
 * and sets MainActivity.firstRun for every purchased (not pending) purchase of that SKU.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    /**
     * Supplies the sku to match and is passed on to the acknowledgment coroutine.
     */
    public final SubscriptionFragment fragment;

    public PurchaseUpdateListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        char stateCode;
        SubscriptionFragment fragment = this.fragment;
        int requestCode = SubscriptionFragment.requestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        int responseCode = result.getResponseCode();
        // Response code 0 is BillingResponseCode.OK; any other code, or a null list, leaves
        // firstRun and all purchases untouched.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                List<String> skus = purchase.getSkus();

                Intrinsics.checkNotNullExpressionValue(skus, "purchase.skus");
                Iterator<String> iterator = skus.iterator();

                // Every entry equal to the fragment's sku is processed, so a sku listed twice in
                // one unacknowledged purchase launches two acknowledgments.
                while (iterator.hasNext()) {
                    String sku = iterator.next();
                    if (Intrinsics.areEqual(sku, fragment.sku)) {
                        int purchaseState = purchase.getPurchaseState();
                        // PENDING marks a pending purchase; else purchased
                        if (purchaseState != Purchase.PurchaseState.PENDING) {
                            stateCode = 1;
                        } else {
                            stateCode = 2;
                        }
                        if (stateCode == 1) {
                            MainActivity.firstRun = true;
                        }
                        // Acknowledgment runs only for non-pending, unacknowledged matches;
                        // already acknowledged ones still set firstRun above.
                        if (stateCode == 1 && !purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken());
                            Intrinsics.checkNotNullExpressionValue(acknowledgePurchaseParams, "newBuilder()\n                            .setPurchaseToken(purchase.purchaseToken)");
                            Dispatchers dispatchers = Dispatchers.INSTANCE;
                            // A new scope is built on each launch and the returned Job is not
                            // kept, so the work is not cancelled with the fragment.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new AcknowledgePurchaseCoroutine(fragment, acknowledgePurchaseParams));
                        }
                    }
                }
            }
        }
    }
}
