/*
 * Tracks the activity most recently started or resumed, and asks AdManager to show the app-open ad
 * whenever the whole process returns to the foreground. The constructor registers for both the
 * per-activity callbacks and the process lifecycle, so building the object is enough to wire it
 * up. onStateChanged reads currentActivity, which onActivityStarted and onActivityResumed set and
 * onActivityDestroyed clears. A process ON_START with no tracked activity shows nothing.
 */
package com.ixmetro.rszeroone.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdManager
import app.ads.AppOpenInterstitialCallback
import com.ixmetro.rszeroone.App

/**
 * Keeps the activity in front and shows the app-open ad each time the app comes to the
 * foreground; AppOpenInterstitialCallback takes over when it can't.
 */
class AppOpenManager(app: App) : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    var currentActivity: Activity? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val activity = currentActivity
        if (event == Lifecycle.Event.ON_START && activity != null) {
            AdManager.showAppOpenAd(activity, AppOpenInterstitialCallback(this))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity tracked when an older one is destroyed after
        // the newer one started.
        if (currentActivity === activity) currentActivity = null
    }
}
