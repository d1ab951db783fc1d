/*
 * Boolean callback for SubscriptionFragment: a false result falls back to a StartApp ad with
 * NoOpBoolCallback, and true does nothing.
 */
package app.ui.listeners

import app.ads.AdManager
import com.ixmetro.rszeroone.fragments.SubscriptionFragment

class SubscriptionBackCallback(private val fragment: SubscriptionFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            AdManager.showStartAppAd(fragment.requireActivity(), NoOpBoolCallback)
        }
    }
}
