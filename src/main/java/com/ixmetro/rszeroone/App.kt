/*
 * Sets up app-wide services when the process starts. Analytics is activated in every process. The
 * ad SDKs are set up only when this process's name equals the package name, which is the main
 * process. The process name is found by matching this process's pid against the activity manager's
 * list of running app processes.
 */
package com.ixmetro.rszeroone

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import app.ads.GdprConsentListener
import com.google.android.gms.ads.MobileAds
import com.heli.master.R
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class App : Application() {

    //default

    companion object {
        const val ZERO = 0
    }

    //lifecycle

    override fun onCreate() {
        super.onCreate()
        setupYandexMetrica()
        // A process whose name differs from packageName skips ad setup. If no name was found, the
        // comparison with null is false, so ads are skipped then too.
        if (packageName == getProcessName()) setupAds()
    }

    private fun setupYandexMetrica() {
        val config =
            YandexMetricaConfig.newConfigBuilder(getString(R.string.metrica_key)).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    @JvmName("currentProcessName") // Application.getProcessName() has this JVM signature since API 28
    private fun getProcessName(): String? {
        var processName: String? = null
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processes: List<ActivityManager.RunningAppProcessInfo> =
            activityManager.runningAppProcesses
        // If no running process has this pid, processName stays null and that null is returned.
        processes.asSequence()
            .find { it.pid == Process.myPid() }
            ?.let {
                processName = it.processName
            }
        return processName
    }

    private fun setupAds() {
        StartAppAd.disableSplash()
        StartAppSDK.setTestAdsEnabled(false)
        // GdprConsentListener(this) is passed as the listener that MobileAds calls once
        // initialization completes.
        MobileAds.initialize(this, GdprConsentListener(this))
    }

}
