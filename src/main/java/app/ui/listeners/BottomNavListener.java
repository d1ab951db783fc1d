/*
 * Keeps the bottom navigation bar in step with the navigation graph. On each destination change it
 * first re-enables the main, favorites, settings and subscription items. It then disables the item
 * for the new destination and shows the bar only on the main, favorites and settings screens.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.heli.master.R;

import androidx.navigation.NavDestination;

public final class BottomNavListener implements NavController.OnDestinationChangedListener {
    public final BottomNavigationView navView;

    public BottomNavListener(BottomNavigationView navView) {
        this.navView = navView;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        int visibility;
        BottomNavigationView bottomNavigationView = this.navView;
        // Re-enabling all four items first undoes the item disabled for the previous destination;
        // without it, a tab left earlier would stay disabled.
        bottomNavigationView.getMenu().findItem(R.id.mainFragment).setEnabled(true);
        bottomNavigationView.getMenu().findItem(R.id.favoritesFragment).setEnabled(true);
        bottomNavigationView.getMenu().findItem(R.id.settingsFragment).setEnabled(true);
        bottomNavigationView.getMenu().findItem(R.id.subscriptionFragment).setEnabled(true);
        int destinationId = destination.getId();
        // Disabling the current tab keeps it from being tapped again while it is shown. The bar is
        // View.VISIBLE on main screens.
        if (destinationId == R.id.favoritesFragment) {
            bottomNavigationView.getMenu().findItem(R.id.favoritesFragment).setEnabled(false);
            visibility = View.VISIBLE;
        } else if (destinationId == R.id.mainFragment) {
            bottomNavigationView.getMenu().findItem(R.id.mainFragment).setEnabled(false);
            visibility = View.VISIBLE;
        } else if (destinationId != R.id.settingsFragment) {
            visibility = View.GONE;
        } else {
            bottomNavigationView.getMenu().findItem(R.id.settingsFragment).setEnabled(false);
            visibility = View.VISIBLE;
        }
        bottomNavigationView.setVisibility(visibility);
    }
}
