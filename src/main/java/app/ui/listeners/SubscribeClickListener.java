/*
 * Handles the subscribe button: once MainActivity.firstRun is set, for example by
 * PurchaseUpdateListener on a non-pending purchase, it leaves for the main screen; otherwise it
 * starts the Play purchase flow with the SkuDetails that SkuDetailsListener stored on the
 * fragment. Navigation and billing are exclusive branches of one click.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.fragments.SubscriptionFragment;
import com.heli.master.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Goes to the main screen when MainActivity.firstRun is set, otherwise launches the billing flow
 * for the loaded SKU details.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;

    public SubscribeClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment fragment = this.fragment;
        int requestCode = SubscriptionFragment.requestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Checked first, so once firstRun is set no billing flow is launched.
        if (MainActivity.firstRun) {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController findNavController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
            // Popping inclusively removes the subscription screen itself, so Back from the main
            // screen does not return here.
            findNavController.popBackStack(R.id.subscriptionFragment, true);
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController findNavController2 = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
            findNavController2.navigate(R.id.mainFragment, null, null);
        } else if (fragment.skuDetails != null) {
            SkuDetails selectedSku = fragment.skuDetails;
            Intrinsics.checkNotNull(selectedSku);
            // Validation and construction of the billing flow params
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(selectedSku)
                    .build();
            Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder()\n            .setSkuDetails(mSkuDetails!!)\n            .build()");
            BillingClient billingClient = fragment.billingClient;
            // A null billingClient throws UninitializedPropertyAccessException instead of starting
            // the flow.
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // requireActivity throws IllegalStateException if the fragment is detached.
            Activity act = fragment.requireActivity();
            // The returned result is not inspected; the purchase outcome is delivered to the
            // billing client's PurchasesUpdatedListener.
            BillingResult okResult = billingClient.launchBillingFlow(act, flowParams);
        }
    }
}
