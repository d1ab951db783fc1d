/*
 * On a false result, shows a StartApp ad on the manager's current activity and ignores its
 * outcome.
 */
package app.ads

import com.ixmetro.rszeroone.utils.AppOpenManager

class AppOpenStartAppCallback(private val manager: AppOpenManager) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!p1) {
            AdManager.showStartAppAd(manager.currentActivity!!, AdsNoOpCallback)
        }
    }
}
