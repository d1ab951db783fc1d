package com.ixmetro.rszeroone;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ads.AdManager;

import com.android.billingclient.api.StandInStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

import skinsite.SkinSite;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the tests: what Android gives a new process (fresh static state, the
 * lifecycle-process provider) and the skin site, then MainActivity launched and the main looper
 * run. Robolectric keeps one class loader for all tests, so statics are reset here.
 */
public final class AppHost {
    private AppHost() {
    }

    public static void freshProcess() throws Exception {
        MainActivity.firstRun = false;
        AdManager.Companion ads = AdManager.Companion;
        ads.setInterstitialAd(null);
        ads.setAppOpenAd(null);
        ads.setSkipNextInterstitial(false);
        ads.setShowingAd(false);
        ads.setAppOpenLoadedAt(0L);
        StandInStore.clear();
        SkinSite.start();
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        set(owner, "mRegistry", new LifecycleRegistry(owner));
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    public static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock 100 ms a step, until the condition holds or the timeout (real
     * time) has passed; threads such as the skin fetch get real time between steps.
     */
    public static void runUntil(BooleanSupplier condition, long timeout, TimeUnit unit) throws Exception {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new TimeoutException("not reached in " + timeout + " " + unit);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
