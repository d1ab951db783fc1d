/*
 * Robolectric tests of the favourites and settings tabs and the bottom bar. They cover favourites
 * listed in catalogue order and opened or locked, the empty text, the settings toggle kept across
 * a new start, the clear button and its ads, a single banner after returning, and which tabs are
 * enabled or shown. tab selects a bottom-bar item and waits for that destination; favourites lays
 * out the shown fragment's list so that its rows exist.
 */
package com.ixmetro.rszeroone

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.skin.fetch.SkinListViewModel
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.heli.master.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavoritesSettingsTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)

    private fun FragmentActivity.tab(id: Int) {
        // Setting selectedItemId acts like a tap on that item, so the bar's own navigation runs.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        waitFor(id)
    }

    private fun FragmentActivity.favourites(): RecyclerView {
        return (shown().view as View).findViewById<RecyclerView>(R.id.recyclerView).laidOut()
    }

    @Test
    fun favouritesListInCatalogueOrderAndOpen() {
        // The ids are saved in the order 3, 1, 0, but the list is expected in catalogue order
        // instead.
        prefs.edit().putString("favList", "[3,1,0]").commit()
        val activity = AppHost.launch().get()
        activity.toMainScreen()
        // Waiting for the catalogue first lets the favourites tab find all three skins.
        activity.loadedCatalogue()
        activity.tab(R.id.favoritesFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyText).visibility)
        val list = activity.favourites()
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf("Crimson Knight", "Azure Ranger", "Desert Nomad"), (0..2).map { list.row(it).text(R.id.label) })
        list.row(1).performClick()
        activity.waitFor(R.id.contentFragment)
        assertEquals("Azure Ranger", activity.window.decorView.text(R.id.subtitleText))
        activity.onBackPressed()
        activity.waitFor(R.id.favoritesFragment)
        // the premium one is locked
        activity.favourites().row(0).performClick()
        activity.waitFor(R.id.subscriptionFragment)
    }

    @Test
    fun noFavouritesShowsTheEmptyText() {
        val activity = AppHost.launch().get()
        activity.toMainScreen()
        activity.loadedCatalogue()
        activity.tab(R.id.favoritesFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyText).visibility)
        // With no favourites, the list gets no adapter at all rather than an empty one.
        assertEquals(null, activity.favourites().adapter)
    }

    @Test
    fun settingsToggleIsSavedAndButtonClearsFavourites() {
        prefs.edit().putString("favList", "[1]").commit()
        val controller = AppHost.launch()
        val activity = controller.get()
        activity.toMainScreen()
        activity.tab(R.id.settingsFragment)
        val banner = activity.findViewById<ViewGroup>(R.id.bannerContainer).getChildAt(0) as AdView
        assertEquals("placeholder-banner", banner.adUnitId)
        val toggle = activity.findViewById<ToggleButton>(R.id.toggleButton)
        // The toggle starts off because no setting has been saved yet.
        assertFalse(toggle.isChecked)
        toggle.performClick()
        assertTrue(prefs.getBoolean("setting", false))
        // The clear button empties the favourites in the shared model; by this point two
        // interstitials have been shown in total.
        activity.findViewById<View>(R.id.button).performClick()
        val model by activity.viewModels<SkinListViewModel>()
        assertTrue(model.favoriteIds.isEmpty())
        assertEquals(2, logged("Ads").count { it == "interstitial shown" })
        // back to settings from the back stack: still one banner
        activity.tab(R.id.mainFragment)
        activity.onBackPressed()
        activity.waitFor(R.id.settingsFragment)
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.bannerContainer).childCount)

        // a new start shows the toggle as it was left
        controller.pause().stop().destroy()
        val again = AppHost.launch().get()
        again.toMainScreen()
        again.tab(R.id.settingsFragment)
        assertTrue(again.findViewById<ToggleButton>(R.id.toggleButton).isChecked)
    }

    @Test
    fun bottomBarDisablesTheCurrentTabAndHidesOutsideTheMainScreens() {
        val activity = AppHost.launch().get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The bar is hidden on the splash and appears only on the main screens.
        assertEquals(View.GONE, bar.visibility)
        activity.toMainScreen()
        assertEquals(View.VISIBLE, bar.visibility)
        // The current tab's item is disabled and the others are enabled; switching tabs swaps
        // which one is disabled.
        assertFalse(bar.menu.findItem(R.id.mainFragment).isEnabled)
        assertTrue(bar.menu.findItem(R.id.favoritesFragment).isEnabled)
        activity.tab(R.id.settingsFragment)
        assertTrue(bar.menu.findItem(R.id.mainFragment).isEnabled)
        assertFalse(bar.menu.findItem(R.id.settingsFragment).isEnabled)
        // Selecting the subscription item hides the bar; the offer's negative button returns to
        // the catalogue and shows the bar again.
        activity.tab(R.id.subscriptionFragment)
        assertEquals(View.GONE, bar.visibility)
        activity.findViewById<View>(R.id.subscriptionNegativeBtn).performClick()
        activity.waitFor(R.id.mainFragment)
        assertEquals(View.VISIBLE, bar.visibility)
    }
}
