/*
 * When the preceding ad reports false, falls back to a StartApp ad on the settings fragment's
 * activity.
 */
package app.ui.listeners

import app.ads.AdManager
import com.ixmetro.rszeroone.fragments.SettingsFragment

class SettingsAdCallback(private val fragment: SettingsFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            AdManager.showStartAppAd(fragment.requireActivity(), SettingsNoOpCallback)
        }
    }
}
