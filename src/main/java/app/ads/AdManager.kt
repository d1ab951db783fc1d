/*
 * Caches one AdMob interstitial and one app-open ad in static fields, shows each once, clears it
 * on dismissal and reloads it, while StartApp's showAd is the fallback that the callback classes
 * chain to on false. Every load and show first checks MainActivity.firstRun and, if it is set,
 * reports true without touching any ad. isShowingAd is shared by both AdMob formats, and load
 * results arrive later through the SDK callbacks.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.ixmetro.rszeroone.MainActivity
import com.heli.master.R
import com.startapp.sdk.adsbase.StartAppAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date

class AdManager {
    companion object {
        /**
         * Built once on first access by AdRequestFactory and reused by every load call.
         */
        @JvmStatic
        val adRequest : AdRequest by lazy(AdRequestFactory)
        /**
         * Holds at most one loaded interstitial; while it is non-null, loadInterstitial reports
         * true without requesting another, and it is cleared on load failure and on dismissal.
         */
        var interstitialAd: InterstitialAd? = null
        var appOpenAd: AppOpenAd? = null
        /**
         * Set by a skipped non-forced call, and reset after a dismissal or a StartApp show.
         * Starting from false: call 1 is skipped, call 2 shows, then after dismissal call 3 is
         * skipped again.
         */
        var skipNextInterstitial = false
        /**
         * Set true only in onAdShowedFullScreenContent; reset on dismissal of either AdMob format
         * and in showStartAppAd.
         */
        var isShowingAd = false
        /**
         * Epoch milliseconds from Date().time at load, or 0 when none is loaded; an ad loaded at t
         * stays available until t + 14,400,000 ms.
         */
        var appOpenLoadedAt : Long = 0L

        //Compruebo si han pasado menos de 4 horas desde que se cargó el anuncio, sino pido uno nuevo.
        val isAppOpenAdAvailable: Boolean get() = appOpenAd != null
                && (Date().time - appOpenLoadedAt) < 4 * 3_600_000

        fun loadInterstitial(context: Context, adLoaded: (Boolean) -> Unit) {
            if (MainActivity.firstRun) {
                adLoaded(true)
                return
            }

            if (interstitialAd != null) {
                adLoaded(true) //Esto hace que se quede guardado y no lo pida 2 veces.
                return
            }
            InterstitialAd.load(context, context.getString(R.string.inter), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                    adLoaded(false)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    adLoaded(true)
                }
            })
        }

        fun loadAppOpenAd(context: Context, adLoaded: (Boolean) -> Unit) {
            if (MainActivity.firstRun) {
                adLoaded(true)
                return
            }

            // Checks freshness rather than null, so a cached ad older than the window is replaced
            // by a new load.
            if (isAppOpenAdAvailable) {
                adLoaded(true)
                return
            }
            val adUnitId = context.getString(R.string.open)
            val request = adRequest
            val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    appOpenAd = null
                    appOpenLoadedAt = 0L
                    adLoaded(false)
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    appOpenLoadedAt = Date().time
                    adLoaded(true)
                }
            }
            // On RemoteException the error is only logged and adLoaded is not called.
            // With a null loader no request is sent and adLoaded is not called.
            AppOpenAd.load(context, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
        }

        /**
         * force shows the ad. With force false, calls alternate: the first is skipped and reported as
         * shown, the next one shows.
         */
        @JvmStatic
        fun showInterstitial(activity: Activity, force: Boolean, adShowed: (Boolean) -> Unit) {
            if (MainActivity.firstRun) {
                adShowed(true)
                return
            }

            // Returns without calling adShowed, so a caller chaining on the result gets no answer
            // while another AdMob ad is on screen.
            if (isShowingAd) {
                return
            } else if (!force && !skipNextInterstitial) {
                skipNextInterstitial = true
                adShowed(true)
                return
            }

            val theAd = interstitialAd
            if (theAd != null) {
                theAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Cleared before the reload below, otherwise loadInterstitial would see
                        // the shown ad and return at once without requesting a new one.
                        interstitialAd = null
                        isShowingAd = false
                        skipNextInterstitial = false
                        loadInterstitial(activity, InterstitialDismissedCallback)
                        adShowed(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        adShowed(false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                })
                theAd.show(activity)
            } else {
                // With nothing cached, starts a load for a later call and reports false at once,
                // so the caller can fall back to StartApp.
                loadInterstitial(activity, ReloadInterstitialCallback)
                adShowed(false)
            }
        }

        /**
         * Has no skip toggle, and checks availability before isShowingAd, so a missing or expired
         * ad reports false even while another ad is shown.
         */
        fun showAppOpenAd(activity: Activity, adShowed: (Boolean) -> Unit) {
            if (MainActivity.firstRun) {
                adShowed(true)
                return
            }

            if (!isAppOpenAdAvailable) {
                adShowed(false)
                loadAppOpenAd(activity, ReloadAppOpenCallback)
            } else {
                if (isShowingAd) {
                    return
                }

                appOpenAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Cleared before reloading, otherwise isAppOpenAdAvailable would still be
                        // true and loadAppOpenAd would return without loading.
                        appOpenAd = null
                        isShowingAd = false
                        loadAppOpenAd(activity, AppOpenDismissedCallback)
                        adShowed(true)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        adShowed(false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                })

                appOpenAd!!.show(activity)
            }
        }

        /**
         * Reports true right after asking StartApp to show, without waiting for the ad, and resets
         * both flags so the next non-forced interstitial is skipped.
         */
        fun showStartAppAd(context: Context, adShowed: (Boolean) -> Unit) {
            if (MainActivity.firstRun) {
                adShowed(true)
                return
            }

            StartAppAd.showAd(context)
            skipNextInterstitial = false
            isShowingAd = false
            adShowed(true)
        }
    }
}
