/*
 * Robolectric tests of the catalogue: rows filled from the served skin pages, premium rows locked
 * for non-subscribers, a spinner that waits for every link, a fetch that skips a failing page, and
 * saved preferences restored at start. Most tests reach the list through toMainScreen and
 * loadedCatalogue, which waits for four rows, and then check the rows by their view ids.
 */
package com.ixmetro.rszeroone

import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.skin.fetch.FetchSkinsCoroutine
import app.skin.fetch.SkinListViewModel
import com.heli.master.R
import com.ixmetro.rszeroone.content.Skin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @Before
    fun setUp() = AppHost.freshProcess()

    @Test
    fun skinsAppearLockedForNonSubscribersAndOpen() {
        val activity = AppHost.launch().get()
        activity.toMainScreen()
        val list = activity.loadedCatalogue()
        // loadedCatalogue has already waited for all four rows, and by then the spinner must be
        // hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        val tags = activity.resources.getStringArray(R.array.tags).toList()
        assertEquals("Crimson Knight", list.row(0).text(R.id.titleText))
        assertEquals("Azure Ranger", list.row(1).text(R.id.titleText))
        // The test checks only that the subtitle is one of the entries in the tags array, not
        // which one.
        assertTrue(list.row(1).text(R.id.subtitleText) in tags)
        // even pages are premium: locked for a non-subscriber
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.toSubscribeTv).visibility)
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.toContentBtn).visibility)
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.toContentBtn).visibility)

        // Opening the second row, which is not locked, leads to its detail screen, where
        // subtitleText holds the skin's name.
        list.row(1).findViewById<View>(R.id.toContentBtn).performClick()
        activity.waitFor(R.id.contentFragment)
        assertEquals("Azure Ranger", activity.window.decorView.text(R.id.subtitleText))

        activity.onBackPressed()
        activity.waitFor(R.id.mainFragment)
        // the interstitial shows on every other tap (the back button's forced one came first)
        activity.loadedCatalogue().row(2).performClick()
        activity.waitFor(R.id.subscriptionFragment)
        assertEquals(2, logged("Ads").count { it == "interstitial shown" })
    }

    @Test
    fun spinnerStaysUntilEveryLinkHasLoaded() {
        val activity = AppHost.launch().get()
        activity.toMainScreen()
        activity.loadedCatalogue()
        val model by activity.viewModels<SkinListViewModel>()
        // One skin repeated fills the list; only the number of items matters to the spinner.
        val skin = Skin(9, arrayListOf(), "Partial", "", "New", "http://localhost/")
        val spinner = activity.findViewById<View>(R.id.progressBar)
        spinner.visibility = View.VISIBLE
        model.skinsLiveData.value = listOf(skin, skin, skin)
        AppHost.idle()
        // Three items are fewer than the four links, so the spinner stays visible.
        assertEquals(View.VISIBLE, spinner.visibility)
        // an empty list changes nothing
        model.skinsLiveData.value = listOf()
        AppHost.idle()
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Four items match the number of links, and only then is the spinner hidden.
        model.skinsLiveData.value = listOf(skin, skin, skin, skin)
        AppHost.idle()
        assertEquals(View.GONE, spinner.visibility)
    }

    @Test
    fun aPageThatFailsIsSkipped() {
        val model = SkinListViewModel().apply { tags = listOf("New") }
        val skins = ArrayList<Skin>()
        // Page 9 yields no skin and page 2 yields Azure Ranger, so the fetch keeps going past a
        // failing page and the list ends up with one name.
        runBlocking { FetchSkinsCoroutine(arrayOf("http://localhost:8731/skins/9.html", "http://localhost:8731/skins/2.html"), model, skins).fetch() }
        assertEquals(listOf("Azure Ranger"), skins.map { it.name })
    }

    @Test
    fun subscriberSeesNoLock() {
        val activity = AppHost.launch().get()
        activity.toMainScreen()
        MainActivity.firstRun = true
        // Rows that are already bound still show the lock, so the adapter is told to rebind after
        // firstRun changes.
        activity.loadedCatalogue().adapter!!.notifyDataSetChanged()
        val list = activity.loadedCatalogue()
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.toSubscribeTv).visibility)
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.toContentBtn).visibility)
        // A subscriber's tap on the premium row opens the detail screen rather than the offer.
        list.row(0).performClick()
        activity.waitFor(R.id.contentFragment)
    }

    @Test
    fun savedStateIsRestoredAtStart() {
        // commit writes synchronously, so the values are stored before the activity starts and
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).edit()
            .putBoolean("alreadyRated", true).putBoolean("setting", true).putString("favList", "[3,1]").commit()
        val activity = AppHost.launch().get()
        val model by activity.viewModels<SkinListViewModel>()
        assertTrue(model.alreadyRated)
        assertTrue(model.setting)
        // favList keeps its stored order: 3, then 1.
        assertEquals(listOf(3, 1), model.favoriteIds)
    }
}
