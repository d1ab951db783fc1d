/*
 * Second fallback in the splash ad chain: a true result moves on, while false tries a StartApp ad,
 * after which SplashBoolCallback moves on regardless.
 */
package app.ui.listeners

import app.ads.AdManager
import com.ixmetro.rszeroone.fragments.SplashFragment

class SplashRetryCallback(private val fragment: SplashFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            SplashFragment.goNext(fragment)
        } else {
            AdManager.showStartAppAd(fragment.requireActivity(), SplashBoolCallback(fragment))
        }
    }
}
