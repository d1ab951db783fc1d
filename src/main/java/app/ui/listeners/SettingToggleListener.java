/*
 * Handles the settings switch: outside firstRun it first requests an interstitial, then records
 * the new checked state in the fragment's SkinListViewModel and persists it as the "setting"
 * boolean preference.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.skin.fetch.SkinListViewModel;

import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.fragments.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an interstitial unless MainActivity.firstRun is set, then stores the toggle state
 * in the view model and under the "setting" preference.
 */
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SettingToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsFragment fragment = this.fragment;
        int requestCode = SettingsFragment.requestCode;
        // The ad request does not gate the update below; both run in this same callback.
        if (!MainActivity.firstRun) {
            AdManager.Companion companion = AdManager.Companion;
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            AdManager.showInterstitial(activity, false, new SettingsAdCallback(fragment));
        }
        SkinListViewModel skinViewModel = fragment.getViewModel();
        // The view model field is set even when preferences is null, so the value then lasts only
        // in memory.
        skinViewModel.setting = isChecked;
        SharedPreferences sharedPreferences = skinViewModel.preferences;
        if (sharedPreferences != null) {
            Intrinsics.checkNotNull(sharedPreferences);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("setting", isChecked);
            // apply() writes asynchronously, so this UI-thread callback does not wait on disk.
            edit.apply();
        }
    }
}
