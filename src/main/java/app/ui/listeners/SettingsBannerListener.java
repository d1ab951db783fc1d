/*
 * Loads one adaptive banner into the settings screen's AdView on the first global layout pass. It
 * sets SettingsFragment's adLoaded flag, takes the unit id from resources, sizes an anchored
 * adaptive banner to the title text's width in dp, and loads an AdManager ad request. Later passes
 * see the flag and return without work.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import app.ads.AdManager;

import com.ixmetro.rszeroone.fragments.SettingsFragment;
import com.heli.master.R;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class SettingsBannerListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SettingsFragment fragment;
    public final AdView adView;

    public SettingsBannerListener(SettingsFragment settingsFragment, AdView adView) {
        this.fragment = settingsFragment;
        this.adView = adView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        SettingsFragment settingsFragment = this.fragment;
        BaseAdView adView = this.adView;
        int i = SettingsFragment.INITIAL_POSITION;
        // The flag is on the fragment and is set before loading, so a failed load is not retried
        // by this listener.
        if (!settingsFragment.adLoaded) {
            settingsFragment.adLoaded = true;
            adView.setAdUnitId(settingsFragment.getString(R.string.banner));
            Display defaultDisplay = settingsFragment.requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // falls back to the screen width before the title is laid out
            float width = settingsFragment.getBinding().titleText.getWidth();
            if (width == 0.0f) {
                width = displayMetrics.widthPixels;
            }
            // Width is divided by density and truncated to dp: a 720 px title at density 2.0 asks
            // for a 360 dp banner.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(settingsFragment.requireContext(),
                    (int) (width / displayMetrics.density));
            adView.setAdSize(adSize);
            AdManager.Companion adManager = AdManager.Companion;
            adView.loadAd(AdManager.getAdRequest());
        }
    }
}
