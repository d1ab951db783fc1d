/*
 * Acknowledges a billing purchase through the SubscriptionFragment's billingClient, either
 * directly through the extension function or through a suspend lambda object that calls it.
 */
package app.ui.listeners

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.ixmetro.rszeroone.fragments.SubscriptionFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the params here, so callers pass the unbuilt builder; the response goes to
 * EmptyAcknowledgeListener.INSTANCE.
 */
fun SubscriptionFragment.acknowledgePurchase(params: AcknowledgePurchaseParams.Builder) {
    billingClient.acknowledgePurchase(params.build(), EmptyAcknowledgeListener.INSTANCE)
}

/**
 * Coroutine body that acknowledges the purchase; PurchaseUpdateListener starts it on Dispatchers.IO.
 */
internal class AcknowledgePurchaseCoroutine(private val fragment: SubscriptionFragment, private val params: AcknowledgePurchaseParams.Builder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.acknowledgePurchase(params)
    }
}
