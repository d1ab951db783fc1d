package com.ixmetro.rszeroone

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.heli.master.R
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

/** What a user does and sees, in the steps the tests share. */
fun FragmentActivity.nav(): NavController = findNavController(R.id.fragmentContainerView)

fun FragmentActivity.waitFor(destination: Int) {
    AppHost.runUntil({ nav().currentDestination?.id == destination }, 15, TimeUnit.SECONDS)
    AppHost.idle()
}

/** The fragment on screen. */
fun FragmentActivity.shown(): Fragment =
    supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager.primaryNavigationFragment!!

/** From a fresh start past the splash and the subscription offer (its back button) to the catalogue. */
fun FragmentActivity.toMainScreen() {
    waitFor(R.id.subscriptionFragment)
    findViewById<View>(R.id.subscriptionNegativeBtn).performClick()
    waitFor(R.id.mainFragment)
}

/** The catalogue once every skin page has loaded. */
fun FragmentActivity.loadedCatalogue(): RecyclerView {
    val list = findViewById<RecyclerView>(R.id.recyclerView)
    AppHost.runUntil({ list.adapter!!.itemCount == 4 }, 20, TimeUnit.SECONDS)
    return list.laidOut()
}

/** Laid out on a 480 x 2000 screen, so that its rows exist. */
fun RecyclerView.laidOut(): RecyclerView {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 2000)
    return this
}

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun logged(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
