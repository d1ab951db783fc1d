/*
 * Robolectric tests of the start. A non-subscriber sees the splash progress fill, then an app-open
 * ad, then the subscription offer, with the splash removed from the back stack. A subscriber goes
 * straight to the catalogue with firstRun set and no ad logged.
 */
package com.ixmetro.rszeroone

import android.widget.ProgressBar
import androidx.navigation.findNavController
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInStore
import com.heli.master.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    @Test
    fun splashFillsThenAdsThenSubscription() {
        val activity = AppHost.launch().get()
        val nav = activity.findNavController(R.id.fragmentContainerView)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        val bar = activity.findViewById<ProgressBar>(R.id.progressBar)
        // At 50 the splash must still be current; the offer comes only once the progress reaches
        // 100.
        AppHost.runUntil({ bar.progress >= 50 }, 10, TimeUnit.SECONDS)
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        AppHost.runUntil({ nav.currentDestination?.id == R.id.subscriptionFragment }, 10, TimeUnit.SECONDS)
        assertEquals(100, bar.progress)
        assertTrue(logged("Ads").contains("app-open ad shown"))
        // the splash is gone from the back stack
        assertFalse(nav.popBackStack(R.id.splashFragment, false))
    }

    @Test
    fun subscriberGoesStraightToMainWithoutAds() {
        // A purchased sub held in the store is found at start and marks the user as a subscriber.
        StandInStore.hold("sub", Purchase.PurchaseState.PURCHASED, true)
        val activity = AppHost.launch().get()
        val nav = activity.findNavController(R.id.fragmentContainerView)
        AppHost.runUntil({ nav.currentDestination?.id == R.id.mainFragment }, 10, TimeUnit.SECONDS)
        assertTrue(MainActivity.firstRun)
        assertTrue(logged("Ads").isEmpty() && logged("StartApp").isEmpty())
    }
}
