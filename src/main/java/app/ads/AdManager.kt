package app.ads

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import com.ixmetro.rszeroone.MainActivity
import com.heli.master.R
import com.startapp.sdk.adsbase.StartAppAd
import g.d.b.c.a.f_2
import g.d.b.c.a.m
import g.d.b.c.e.a.ah
import g.d.b.c.e.a.an
import g.d.b.c.e.a.`in`
import g.d.b.c.e.a.ko
import g.d.b.c.e.a.pn
import g.d.b.c.e.a.r10
import g.d.b.c.e.a.rm
import g.d.b.c.e.a.sm
import java.util.Date
import java.util.Objects

class AdManager {
    companion object {
        /**
         * Built once on first use and shared by every interstitial and app-open load.
         */
        val adRequest : f_2 by lazy(AdRequestFactory)
        var interstitialAd: g.d.b.c.a.a0.a? = null
        var appOpenAd: g.d.b.c.a.u.a? = null
        /**
         * When false, the next non-forced interstitial is skipped and the flag becomes true.
         */
        var skipNextInterstitial = false
        /**
         * Shared by interstitial and app-open ads, so only one of them shows at a time.
         */
        var isShowingAd = false
        /**
         * Reset to 0 together with appOpenAd when a load fails.
         */
        var appOpenLoadedAt : Long = 0L

        //Compruebo si han pasado menos de 4 horas desde que se cargó el anuncio, sino pido uno nuevo.
        val isAppOpenAdAvailable: Boolean get() = appOpenAd != null
                && (Date().time - appOpenLoadedAt) < 4 * 3_600_000

        fun loadInterstitial(context: Context, adLoaded: (Boolean) -> Unit) {
            // During the first run every ad call reports success without loading or showing
            // anything.
            if (MainActivity.firstRun) {
                adLoaded(true)
                return
            }

            if (interstitialAd != null) {
                adLoaded(true) //Esto hace que se quede guardado y no lo pida 2 veces.
                return
            }
            // The result arrives later; a failure clears the cached ad so the next call requests
            // again.
            g.d.b.c.a.a0.a.a(context, context.getString(R.string.inter), adRequest, object : g.d.b.c.a.a0.b() {
                override fun a(loadAdError: m) {
                    interstitialAd = null
                    adLoaded(false)
                }

                override fun b(mIinterstitialAd: g.d.b.c.a.a0.a) {
                    interstitialAd = mIinterstitialAd
                    adLoaded(true)
                }
            })
        }

        fun loadAppOpenAd(context: Context, adLoaded: (Boolean) -> Unit) {
            if (MainActivity.firstRun) {
                adLoaded(true)
                return
            }

            // An ad loaded less than 4 hours ago is reused instead of requesting a new one.
            if (isAppOpenAdAvailable) {
                adLoaded(true)
                return
            }
            val adUnitId = context.getString(R.string.open)
            val request = adRequest
            val loadCallback = object : g.d.b.c.a.u.a.a_2() {
                override fun a(p0: m) {
                    appOpenAd = null
                    appOpenLoadedAt = 0L
                    adLoaded(false)
                }

                override fun b(ad: g.d.b.c.a.u.a) {
                    appOpenAd = ad
                    appOpenLoadedAt = Date().time
                    adLoaded(true)
                }
            }
            g.d.b.c.a.x.a.e(context, "Context cannot be null.")
            g.d.b.c.a.x.a.e(adUnitId, "adUnitId cannot be null.")
            g.d.b.c.a.x.a.e(request, "AdRequest cannot be null.")
            val requestParcel = request.a
            val adapterCreator = r10()
            val requestConverter = rm.a
            // On RemoteException the error is only logged and adLoaded is not called.
            try {
                val adSize = sm.b()
                val clientApi = pn.a.c
                Objects.requireNonNull(clientApi)
                val loader = `in`(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false) as ko?
                val appOpenOptions = an(1)
                // With a null loader no request is sent and adLoaded is not called.
                if (loader != null) {
                    loader.f2(appOpenOptions)
                    loader.Z(ah(loadCallback, adUnitId))
                    loader.z(requestConverter.a(context, requestParcel))
                }
            } catch (e: RemoteException) {
                g.d.b.c.a.x.a.Q3("#007 Could not call remote method.", e)
            }
        }

        /**
         * z forces the show. With z false, calls alternate: the first is skipped and reported as
         * shown, the next one shows.
         */
        fun showInterstitial(activity: Activity, z: Boolean, adShowed: (Boolean) -> Unit) {
            if (MainActivity.firstRun) {
                adShowed(true)
                return
            }

            // Returns without calling adShowed while another ad is on screen.
            if (isShowingAd) {
                return
            } else if (!z && !skipNextInterstitial) {
                skipNextInterstitial = true
                adShowed(true)
                return
            }

            // The callback is attached before showing; dismissal clears the ad, resets both flags
            // and preloads the next one.
            val theAd = interstitialAd
            if (theAd != null) {
                theAd.b(object : g.d.b.c.a.l() {
                    override fun a() {
                        interstitialAd = null
                        isShowingAd = false
                        skipNextInterstitial = false
                        loadInterstitial(activity, InterstitialDismissedCallback)
                        adShowed(true)
                    }

                    override fun b(adError: g.d.b.c.a.a?) {
                        adShowed(false)
                    }

                    override fun c() {
                        isShowingAd = true
                    }
                })
                interstitialAd!!.d(activity)
            } else {
                // No ad is ready, so a load starts for next time and failure is reported now.
                loadInterstitial(activity, ReloadInterstitialCallback)
                adShowed(false)
            }
        }

        fun showAppOpenAd(activity: Activity, adShowed: (Boolean) -> Unit) {
            if (MainActivity.firstRun) {
                adShowed(true)
                return
            }

            // Not available means null or older than 4 hours; false is reported before the reload
            // starts.
            if (!isAppOpenAdAvailable) {
                adShowed(false)
                loadAppOpenAd(activity, ReloadAppOpenCallback)
            } else {
                // This returns without calling adShowed, just like showInterstitial.
                if (isShowingAd) {
                    return
                }

                appOpenAd!!.a(object : g.d.b.c.a.l() {
                    override fun a() {
                        appOpenAd = null
                        isShowingAd = false
                        loadAppOpenAd(activity, AppOpenDismissedCallback)
                        adShowed(true)
                    }

                    override fun b(adError: g.d.b.c.a.a) {
                        adShowed(false)
                    }

                    override fun c() {
                        isShowingAd = true
                    }
                })

                appOpenAd!!.b(activity)
            }
        }

        /**
         * Shown with no load step; it always reports true and clears both flags, so the next
         * interstitial call is not skipped.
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
