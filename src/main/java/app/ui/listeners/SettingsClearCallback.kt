/*
 * Boolean callback for SettingsFragment: false shows a StartApp ad through AdManager with
 * GenericNoOpCallback, and true does nothing.
 */
package app.ui.listeners

import app.ads.AdManager
import com.ixmetro.rszeroone.fragments.SettingsFragment

class SettingsClearCallback(private val fragment: SettingsFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            AdManager.showStartAppAd(fragment.requireActivity(), GenericNoOpCallback)
        }
    }
}
