package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixmetro.rszeroone.MainActivity;
import com.heli.master.R;

import androidx.navigation.NavDestination;

/**
 * Keeps the bottom bar in step with navigation by disabling the current tab and hiding the bar
 * outside the three main screens.
 */
public final class BottomNavListener implements NavController.OnDestinationChangedListener {
    public final BottomNavigationView navView;

    public BottomNavListener(BottomNavigationView navView) {
        this.navView = navView;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        int visibility;
        BottomNavigationView bottomNavigationView = this.navView;
        boolean firstRun = MainActivity.firstRun;
        // All items are re-enabled first. Without this, the tab disabled on an earlier visit would
        // stay disabled.
        bottomNavigationView.getMenu().findItem(R.id.mainFragment).setEnabled(true);
        bottomNavigationView.getMenu().findItem(R.id.favoritesFragment).setEnabled(true);
        bottomNavigationView.getMenu().findItem(R.id.settingsFragment).setEnabled(true);
        bottomNavigationView.getMenu().findItem(R.id.subscriptionFragment).setEnabled(true);
        int destinationId = destination.getId();
        // Disabling the current tab keeps it from being tapped again while it is shown. 0 is
        // View.VISIBLE.
        if (destinationId == R.id.favoritesFragment) {
            bottomNavigationView.getMenu().findItem(R.id.favoritesFragment).setEnabled(false);
            visibility = 0;
        } else if (destinationId == R.id.mainFragment) {
            bottomNavigationView.getMenu().findItem(R.id.mainFragment).setEnabled(false);
            visibility = 0;
        } else if (destinationId != R.id.settingsFragment) {
            visibility = 8;
        } else {
            bottomNavigationView.getMenu().findItem(R.id.settingsFragment).setEnabled(false);
            visibility = 0;
        }
        // Applied on every change, so returning to a main screen shows the bar again.
        bottomNavigationView.setVisibility(visibility);
    }
}
