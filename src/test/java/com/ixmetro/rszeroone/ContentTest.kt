/*
 * Robolectric tests of the skin detail screen, opened from the catalogue's second row: its texts
 * and banner, the action button's first press as a rate-us sheet and later presses as the skin's
 * web page, the favourite star with its saved list, and the error shown when no skin is passed.
 * rate drives the sheet through its rating bar and done button, then checks that the sheet has
 * closed.
 */
package com.ixmetro.rszeroone

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdView
import com.heli.master.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ContentTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    /** The detail screen of the catalogue's second skin (not premium). */
    private fun openSkin(): FragmentActivity {
        val activity = AppHost.launch().get()
        activity.toMainScreen()
        activity.loadedCatalogue().row(1).performClick()
        activity.waitFor(R.id.contentFragment)
        return activity
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next intent in the
     * queue.
     */
    private fun FragmentActivity.nextStarted(): Intent? = shadowOf(application).nextStartedActivity

    private fun FragmentActivity.rate(stars: Float) {
        findViewById<Button>(R.id.actionButton).performClick()
        AppHost.idle()
        // The sheet is found as the latest dialog that Robolectric recorded.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        sheet.findViewById<View>(R.id.rateusDone).performClick()
        AppHost.idle()
        assertFalse(sheet.isShowing)
    }

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)

    @Test
    fun detailShowsTheSkinAndEachControlWorks() {
        val activity = openSkin()
        val root = activity.window.decorView
        assertEquals("Azure Ranger", root.text(R.id.subtitleText))
        assertEquals("A blue cloak for long journeys.", root.text(R.id.titleText))
        val banner = activity.findViewById<FrameLayout>(R.id.container).getChildAt(0) as AdView
        assertEquals("placeholder-banner", banner.adUnitId)

        // first press: the rate-us sheet; five stars open the store page of this app
        activity.rate(5f)
        // Five stars lead to the store page for the package com.heli.master and also set
        // alreadyRated.
        assertEquals("market://details?id=com.heli.master", activity.nextStarted()!!.data.toString())
        assertEquals(true, prefs.getBoolean("alreadyRated", false))

        // later presses open the skin's page (after the interstitial chain)
        activity.findViewById<Button>(R.id.actionButton).performClick()
        // The intent appears only after the ad chain has run, so the test polls with peek, which
        // leaves the intent queued for nextStarted.
        AppHost.runUntil({ shadowOf(activity.application).peekNextStartedActivity() != null }, 5, TimeUnit.SECONDS)
        val open = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The link is the second skin's page on the local skin site.
        assertEquals("http://localhost:8731/skins/2.html", open.data.toString())

        activity.findViewById<View>(R.id.backButton).performClick()
        activity.waitFor(R.id.mainFragment)
    }

    @Test
    fun threeStarsOnlyThank() {
        val activity = openSkin()
        activity.rate(3f)
        // A rating of three opens no store page, and the toast text is compared with the
        // rateus_thanks string.
        assertNull(activity.nextStarted())
        assertEquals(activity.getString(R.string.rateus_thanks), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favouriteToggleIsTintedAndSaved() {
        val activity = openSkin()
        val star = activity.findViewById<ImageButton>(R.id.shareButton)
        star.performClick()
        // The list is saved as the text of the id list: this skin's id is 1, and a second click
        // empties it to [].
        assertEquals("[1]", prefs.getString("favList", null))
        // The star's tint shows the state: accent when the skin is saved, white when it is not.
        assertEquals(ColorStateList.valueOf(activity.getColor(R.color.accent)), star.imageTintList)
        star.performClick()
        assertEquals("[]", prefs.getString("favList", null))
        assertEquals(ColorStateList.valueOf(activity.getColor(R.color.white)), star.imageTintList)
    }

    @Test
    fun noSkinShowsTheErrorAndNoActionButton() {
        val activity = AppHost.launch().get()
        activity.toMainScreen()
        // Navigating with a null skin argument gives a detail screen that has nothing to show.
        activity.nav().navigate(R.id.action_mainFragment_to_contentFragment, Bundle().apply { putSerializable("skin", null) })
        activity.waitFor(R.id.contentFragment)
        assertEquals(activity.getString(R.string.content_error), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.actionButton).visibility)
        // Back still works from the error state.
        activity.findViewById<View>(R.id.backButton).performClick()
        activity.waitFor(R.id.mainFragment)
    }
}
