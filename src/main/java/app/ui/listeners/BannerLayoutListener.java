/*
 * Global layout callback that loads one adaptive banner into the content screen's AdView. On the
 * first layout pass it sets the fragment's adLoaded flag, takes the unit id from resources, sizes
 * an anchored adaptive banner to the container width in dp, and loads a request built by
 * AdManager. Later passes find the flag set and do nothing.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import app.ads.AdManager;

import com.ixmetro.rszeroone.fragments.ContentFragment;
import com.heli.master.R;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ContentFragment fragment;
    public final AdView adView;

    public BannerLayoutListener(ContentFragment contentFragment, AdView adView) {
        this.fragment = contentFragment;
        this.adView = adView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ContentFragment contentFragment = this.fragment;
        BaseAdView adView = this.adView;
        int i = ContentFragment.INITIAL_POSITION;
        // adLoaded lives on the fragment and is set before the load starts, so a failed request is
        // not retried by later layout passes.
        if (!contentFragment.adLoaded) {
            contentFragment.adLoaded = true;
            adView.setAdUnitId(contentFragment.getString(R.string.banner));
            Display defaultDisplay = contentFragment.requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // falls back to the screen width before the container is laid out
            float width = contentFragment.getBinding().container.getWidth();
            if (width == 0.0f) {
                width = displayMetrics.widthPixels;
            }
            // Pixels become dp by dividing by density and truncating: 1080 px at density 2.75
            // gives 392.7, so the banner is sized for 392 dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contentFragment.requireContext(),
                    (int) (width / displayMetrics.density));
            adView.setAdSize(adSize);
            AdManager.Companion adManager = AdManager.Companion;
            adView.loadAd(AdManager.getAdRequest());
        }
    }
}
