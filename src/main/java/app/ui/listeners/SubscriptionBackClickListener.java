/*
 * Handles the subscription screen's back button: outside firstRun it requests an interstitial,
 * then always pops this screen and opens the main screen.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdManager;

import com.ixmetro.rszeroone.MainActivity;
import com.ixmetro.rszeroone.fragments.SubscriptionFragment;
import com.heli.master.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows an interstitial unless MainActivity.firstRun is set, then leaves the subscription screen
 * for the main screen.
 */
public final class SubscriptionBackClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;

    public SubscriptionBackClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!MainActivity.firstRun) {
            AdManager.Companion companion = AdManager.Companion;
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Passes true here where the settings listeners pass false; the navigation below runs
            // right after the request in the same call.
            AdManager.showInterstitial(activity, true, new SubscriptionBackCallback(fragment));
        }
        NavController findNavController = NavHostFragment.findNavController(fragment);
        // Inclusive pop removes the subscription screen before navigating, so it is not left under
        // the main screen.
        findNavController.popBackStack(R.id.subscriptionFragment, true);
        findNavController.navigate(R.id.mainFragment, null, null);
    }
}
