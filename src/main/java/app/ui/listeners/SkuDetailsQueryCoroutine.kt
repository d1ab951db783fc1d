/*
 * A suspend function object that, when launched in a coroutine, builds the SKU query and starts it
 * on the fragment's billing client. It returns once the query is started, and results arrive
 * through a SkuDetailsListener for that fragment.
 */
package app.ui.listeners

import com.android.billingclient.api.SkuDetailsParams
import com.ixmetro.rszeroone.fragments.SubscriptionFragment
import kotlinx.coroutines.CoroutineScope

internal class SkuDetailsQueryCoroutine(private val fragment: SubscriptionFragment, private val skuParams: SkuDetailsParams.Builder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.billingClient.querySkuDetailsAsync(skuParams.build(), SkuDetailsListener(fragment))
    }
}
