/*
 * First step after the app-open ad: true moves past the splash, and false shows an interstitial
 * whose result goes to SplashRetryCallback.
 */
package app.ui.listeners

import app.ads.AdManager
import com.ixmetro.rszeroone.fragments.SplashFragment

class SplashStartCallback(private val fragment: SplashFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            SplashFragment.goNext(fragment)
        } else {
            AdManager.showInterstitial(fragment.requireActivity(), true, SplashRetryCallback(fragment))
        }
    }
}
