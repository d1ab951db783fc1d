package com.ixmetro.rszeroone

import android.view.View
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInStore
import com.heli.master.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    @Test
    fun offerShowsTrialAndPriceAndAPurchaseSubscribes() {
        val controller = AppHost.launch()
        val activity = controller.get()
        activity.waitFor(R.id.subscriptionFragment)
        AppHost.idle()
        assertEquals("3 days free, then \$1.99 a week. Cancel any time in the store.", activity.window.decorView.text(R.id.disclaimer))

        // the store takes no payment: the flow comes back cancelled
        activity.findViewById<View>(R.id.subscriptionPositiveBtn).performClick()
        AppHost.idle()
        assertFalse(MainActivity.firstRun)
        assertEquals(R.id.subscriptionFragment, activity.nav().currentDestination?.id)

        // The approval covers one buy only, so it is set just before this click; the first click
        // found none and was cancelled.
        StandInStore.approveNextPurchase()
        activity.findViewById<View>(R.id.subscriptionPositiveBtn).performClick()
        AppHost.runUntil({ MainActivity.firstRun }, 5, TimeUnit.SECONDS)
        // now a subscriber: subscribe leads to the main screen
        activity.findViewById<View>(R.id.subscriptionPositiveBtn).performClick()
        activity.waitFor(R.id.mainFragment)

        // the purchase was acknowledged: the next start finds an active subscription
        controller.pause().stop().destroy()
        // Cleared so the assertion below passes only if the new activity sets it again from the
        // store's query, whose purchases stay in static state for the whole process.
        MainActivity.firstRun = false
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.waitFor(R.id.mainFragment)
        assertTrue(MainActivity.firstRun)
    }

    @Test
    fun pendingPurchaseDoesNotSubscribe() {
        StandInStore.hold("sub", Purchase.PurchaseState.PENDING, false)
        val activity = AppHost.launch().get()
        activity.waitFor(R.id.subscriptionFragment)
        assertFalse(MainActivity.firstRun)
    }

    @Test
    fun backShowsAnInterstitialAndGoesToMain() {
        val activity = AppHost.launch().get()
        activity.waitFor(R.id.subscriptionFragment)
        val before = logged("Ads").count { it == "interstitial shown" }
        activity.findViewById<View>(R.id.subscriptionNegativeBtn).performClick()
        activity.waitFor(R.id.mainFragment)
        assertEquals(before + 1, logged("Ads").count { it == "interstitial shown" })
        // False here means the subscription screen is no longer on the back stack.
        assertFalse(activity.nav().popBackStack(R.id.subscriptionFragment, false))
    }
}
