/*
 * Receives the Play Billing SKU details query result for the subscription screen. On an OK
 * response it keeps the entry matching the fragment's sku in fragment.skuDetails, which
 * SubscribeClickListener needs to start the billing flow, and fills the disclaimer text from its
 * trial period and price.
 */
package app.ui.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ixmetro.rszeroone.fragments.SubscriptionFragment;
import com.heli.master.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the details of the fragment's SKU and, while the fragment is added,
 * shows the subscription disclaimer with trial period and price.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final SubscriptionFragment fragment;

    public SkuDetailsListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        SubscriptionFragment fragment = this.fragment;
        int responseCode = result.getResponseCode();
        // Code 0 is OK; on failure skuDetails keeps its previous value, possibly null.
        if (responseCode == 0) {
            if (!(skuDetailsList == null || skuDetailsList.isEmpty())) {
                Iterator<SkuDetails> iterator = skuDetailsList.iterator();
                while (iterator.hasNext()) {
                    SkuDetails skuDetails = iterator.next();
                    // Each match overwrites skuDetails, so with duplicates the last one in the
                    // list wins.
                    if (Intrinsics.areEqual(skuDetails.getSku(), fragment.sku)) {
                        fragment.skuDetails = skuDetails;
                        boolean isAdded = false;
                        // Fragment.getResources throws IllegalStateException when the fragment is
                        // not attached, so the text is only set while it is added.
                        if (fragment.isAdded()) {
                            isAdded = true;
                        }
                        if (isAdded) {
                            Object[] formatArgs = new Object[2];
                            Intrinsics.checkNotNull(skuDetails);
                            // Takes the second character of the ISO 8601 trial period, e.g. "P3D"
                            // yields '3'.
                            formatArgs[0] = Character.valueOf(skuDetails.getFreeTrialPeriod().charAt(1));
                            SkuDetails skuDetails2 = fragment.skuDetails;
                            Intrinsics.checkNotNull(skuDetails2);
                            formatArgs[1] = skuDetails2.getPrice();
                            // Arguments fill the disclaimer in order: trial digit first, formatted
                            // price second.
                            String localSkuDetails = fragment.getResources().getString(R.string.subscription_disclaimer, formatArgs);
                            Intrinsics.checkNotNullExpressionValue(localSkuDetails, "getString(R.string.subscription_disclaimer, mSkuDetails!!.freeTrialPeriod[1], mSkuDetails!!.price)");
                            fragment.getBinding().disclaimer.setText(localSkuDetails);
                        }
                    }
                }
            }
        }
    }
}
