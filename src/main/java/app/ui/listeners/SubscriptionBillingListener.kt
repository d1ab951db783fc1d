/*
 * Once the billing client connects with an OK code, builds a subscription-type SKU details query
 * that holds only the fragment's sku. It hands that query to fragment.handleSkuDetails on an IO
 * coroutine. Any other setup code, and any disconnect, is ignored, so no details are requested
 * then.
 */
package app.ui.listeners

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.ixmetro.rszeroone.fragments.SubscriptionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionBillingListener(private val fragment: SubscriptionFragment) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val billingResponseCode = billingResult.responseCode
        if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
            val skuList: MutableList<String> = ArrayList()
            skuList.add(fragment.sku)
            val params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            // Runs off the main thread; the scope is created here and is held nowhere else.
            CoroutineScope(Dispatchers.IO).launch { fragment.handleSkuDetails(params) }
        }
    }

    override fun onBillingServiceDisconnected() {}
}
