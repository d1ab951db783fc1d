/*
 * Hosts the main screen. On a fresh start it fills the shared SkinListViewModel from resources and
 * SharedPreferences, starts data loading and opens a billing connection. On every creation it
 * connects the bottom navigation bar to the navigation controller. The view model comes from
 * viewModels(), so it is kept across configuration changes. That is why seeding happens only when
 * savedInstanceState is null.
 */
package com.ixmetro.rszeroone

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.billing.BillingCheckListener
import app.ui.listeners.BottomNavListener
import app.skin.fetch.SkinIdListType
import app.skin.fetch.SkinListViewModel
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.heli.master.R

class MainActivity : AppCompatActivity() {

    //default

    companion object {
        @JvmField
        var firstRun: Boolean = false
    }

    //common

    private val viewModel: SkinListViewModel by viewModels()

    //lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Runs only on first creation. After a recreation the retained view model already holds
        // this state, so preferences are not read again and no second billing client is built.
        if (savedInstanceState == null) {
            viewModel.apply {
                tags = resources.getStringArray(R.array.tags).toList()
                preferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE)
                alreadyRated = preferences!!.getBoolean("alreadyRated", false)
                setting = preferences!!.getBoolean("setting", false)
                // favList holds a JSON list that Gson parses into the type from SkinIdListType. A
                // missing or blank value leaves favoriteIds as it was.
                preferences!!.getString("favList", "")
                    ?.let { if (it.isNotBlank()) favoriteIds = Gson().fromJson(it, SkinIdListType().type) }
                loadData(resources.getStringArray(R.array.content_links))
            }
            // The purchase-update listener ignores every event. Inside apply, this is the new
            // BillingClient, so BillingCheckListener receives the client whose connection result
            // it handles.
            BillingClient.newBuilder(this)
                .setListener { _, _ -> }
                .enablePendingPurchases()
                .build().apply { startConnection(BillingCheckListener(this)) }
        }
        // Runs on every creation because the views are rebuilt. BottomNavListener is given the
        // bottom bar and is notified on each destination change.
        findNavController(R.id.fragmentContainerView).apply {
            bottomNav.setupWithNavController(this)
            addOnDestinationChangedListener(BottomNavListener(bottomNav))
        }
    }
}
