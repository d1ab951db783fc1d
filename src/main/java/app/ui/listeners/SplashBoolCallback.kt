/*
 * Boolean callback that always advances the splash screen through SplashFragment.goNext, whatever
 * value it receives.
 */
package app.ui.listeners

import com.ixmetro.rszeroone.fragments.SplashFragment

class SplashBoolCallback(private val fragment: SplashFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        SplashFragment.goNext(fragment)
    }
}
