/*
 * On a false result, force-shows an interstitial on the manager's current activity, if there is
 * one, with StartApp as the next fallback.
 */
package app.ads

import com.ixmetro.rszeroone.utils.AppOpenManager

class AppOpenInterstitialCallback(private val manager: AppOpenManager) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            val act = manager.currentActivity
            if (act != null) {
                AdManager.showInterstitial(act, true, AppOpenStartAppCallback(manager))
            }
        }
    }
}
