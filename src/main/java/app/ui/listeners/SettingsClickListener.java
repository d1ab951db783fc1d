/*
 * Handles the clear-favorites button on the settings screen: outside firstRun it requests an
 * interstitial, then empties the view model's favorite ids in memory.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.skin.fetch.SkinListViewModel;

import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.fragments.SettingsFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an interstitial unless MainActivity.firstRun is set, then resets the view model's favorites list.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        int requestCode = SettingsFragment.requestCode;
        if (!MainActivity.firstRun) {
            AdManager.Companion companion = AdManager.Companion;
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            AdManager.showInterstitial(activity, false, new SettingsClearCallback(fragment));
        }
        SkinListViewModel skinViewModel = fragment.getViewModel();
        // Throws NullPointerException when getViewModel returns null, before favoriteIds is
        // touched.
        Objects.requireNonNull(skinViewModel);
        // Assigns a new empty list rather than clearing the old one, so anything holding the
        // previous list keeps its entries; no preference is written here.
        skinViewModel.favoriteIds = new ArrayList<>();
    }
}
