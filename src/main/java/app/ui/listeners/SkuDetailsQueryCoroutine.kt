package app.ui.listeners

import com.ixmetro.rszeroone.fragments.SubscriptionFragment

/**
 * Coroutine body that never uses its scope argument; the fragment's billingClient does the work.
 */
internal class SkuDetailsQueryCoroutine(private val fragment: SubscriptionFragment, private val skuParams: g.b.a.a.k.a) : suspend (d.a.a0) -> Unit {
    override suspend fun invoke(scope: d.a.a0) {
        fragment.billingClient.b(skuParams.a(), SkuDetailsListener(fragment))
    }
}
