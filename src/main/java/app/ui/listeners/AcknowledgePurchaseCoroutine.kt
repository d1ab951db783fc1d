package app.ui.listeners

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.ixmetro.rszeroone.fragments.SubscriptionFragment

fun SubscriptionFragment.acknowledgePurchase(params: AcknowledgePurchaseParams.Builder) {
    // The empty listener discards the acknowledgement result.
    billingClient.acknowledgePurchase(params.build()) { }
}
