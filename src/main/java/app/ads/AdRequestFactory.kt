/*
 * Builds a default AdMob AdRequest; AdManager's lazy adRequest calls it once.
 */
package app.ads

import com.google.android.gms.ads.AdRequest

object AdRequestFactory : () -> AdRequest {
    override fun invoke(): AdRequest {
        return AdRequest.Builder().build()
    }
}
