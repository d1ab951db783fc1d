/*
 * Robolectric tests of the ad rules as seen from outside AdManager: consent recorded at start, the
 * app-open ad on return from the background, alternating unforced interstitials, the age limit on
 * a cached app-open ad, no ads for a subscriber, and the splash's fallbacks. Each test starts from
 * AppHost.freshProcess and counts ads by the messages logged under the Ads tag, so the tests
 * depend on those exact texts.
 */
package com.ixmetro.rszeroone

import android.content.Context
import app.ads.AdManager
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.heli.master.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    /**
     * Counts exact matches among the Ads messages; they build up within a test, so checks compare
     * against a count taken earlier.
     */
    private fun shown(what: String) = logged("Ads").count { it == what }

    @Test
    fun startRecordsConsentAndTheAppOpenAdShowsOnReturn() {
        val controller = AppHost.launch()
        val activity = controller.get()
        activity.toMainScreen()
        // Consent is read back from the unityads-metadata preferences and from the AdColony
        // adapter's options, where the start has written it by the time the main screen shows.
        val unity = RuntimeEnvironment.getApplication().getSharedPreferences("unityads-metadata", Context.MODE_PRIVATE)
        assertEquals("true", unity.getString("gdpr.consent", null))
        assertEquals(true, AdColonyMediationAdapter.getAppOptions().getOption("gdpr_required"))
        assertEquals("1", AdColonyMediationAdapter.getAppOptions().getOption("gdpr_consent_string"))

        // Returning to the app shows an ad only if one is loaded, so the test waits for a loaded
        // ad first.
        AppHost.runUntil({ AdManager.isAppOpenAdAvailable }, 5, TimeUnit.SECONDS)
        val before = shown("app-open ad shown")
        // to the background (lifecycle-process reports it 700 ms later) and back
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(before, shown("app-open ad shown"))
        controller.start().resume()
        AppHost.runUntil({ shown("app-open ad shown") > before }, 5, TimeUnit.SECONDS)
    }

    @Test
    fun unforcedInterstitialsAlternateAndAMissingAdStartsALoad() {
        val activity = AppHost.launch().get()
        // With no interstitial loaded, even a forced call reports false at once and starts a load.
        AdManager.interstitialAd = null
        val results = mutableListOf<Boolean>()
        AdManager.showInterstitial(activity, true) { results += it }
        assertEquals(listOf(false), results)
        AppHost.runUntil({ AdManager.interstitialAd != null }, 5, TimeUnit.SECONDS)

        // The first unforced call after the load is skipped and the second one shows, giving the
        // results false, true, true once the looper runs.
        AdManager.showInterstitial(activity, false) { results += it }
        assertEquals(0, shown("interstitial shown"))
        AdManager.showInterstitial(activity, false) { results += it }
        assertEquals(1, shown("interstitial shown"))
        AppHost.idle()
        assertEquals(listOf(false, true, true), results)
    }

    @Test
    fun anAppOpenAdOlderThanFourHoursIsNotUsed() {
        val activity = AppHost.launch().get()
        AppHost.runUntil({ AdManager.isAppOpenAdAvailable }, 5, TimeUnit.SECONDS)
        val ad = AdManager.appOpenAd
        // Five hours back, which is past the four-hour limit: 5 * 3,600,000 ms = 18,000,000 ms.
        AdManager.appOpenLoadedAt = Date().time - 5 * 3_600_000L
        var result: Boolean? = null
        AdManager.showAppOpenAd(activity) { result = it }
        assertEquals(false, result)
        assertEquals(0, shown("app-open ad shown"))
        // The stale ad is dropped and a new one is loaded, so the test waits for a different
        // instance.
        AppHost.runUntil({ AdManager.appOpenAd !== ad }, 5, TimeUnit.SECONDS)
        assertTrue(AdManager.isAppOpenAdAvailable)
    }

    @Test
    fun aSubscriberSeesNoAd() {
        val activity = AppHost.launch().get()
        // Setting firstRun to true marks a subscriber here: every call reports true at once, and
        // nothing is logged under Ads or StartApp.
        MainActivity.firstRun = true
        val results = mutableListOf<Boolean>()
        AdManager.showInterstitial(activity, true) { results += it }
        AdManager.showAppOpenAd(activity) { results += it }
        AdManager.showStartAppAd(activity) { results += it }
        AdManager.loadInterstitial(activity) { results += it }
        AppHost.idle()
        assertEquals(listOf(true, true, true, true), results)
        assertTrue(logged("Ads").isEmpty() && logged("StartApp").isEmpty())
    }

    @Test
    fun splashFallsBackToAForcedInterstitial() {
        val activity = AppHost.launch().get()
        AppHost.runUntil({ AdManager.interstitialAd != null && AdManager.appOpenAd != null }, 5, TimeUnit.SECONDS)
        // Dropping the app-open ad after both ads have loaded makes the splash use the forced
        // interstitial instead.
        AdManager.appOpenAd = null
        activity.waitFor(R.id.subscriptionFragment)
        assertEquals(listOf(0, 1), listOf(shown("app-open ad shown"), shown("interstitial shown")))
        assertTrue(logged("StartApp").isEmpty())
    }

    @Test
    fun splashFallsBackToStartAppWhenNoAdIsReady() {
        val activity = AppHost.launch().get()
        AppHost.runUntil({ AdManager.interstitialAd != null && AdManager.appOpenAd != null }, 5, TimeUnit.SECONDS)
        // With both ads gone, the splash falls back to StartApp, which logs under its own tag.
        AdManager.interstitialAd = null
        AdManager.appOpenAd = null
        activity.waitFor(R.id.subscriptionFragment)
        assertEquals(0, shown("app-open ad shown") + shown("interstitial shown"))
        assertFalse(logged("StartApp").isEmpty())
    }
}
