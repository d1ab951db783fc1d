// Stand-in for Google Mobile Ads' AdSize: not the real SDK.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    /** An anchored banner as wide as asked, 50 to 90 dp high (a sixth of the width between). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width / 6)));
    }

    public int getHeight() {
        return height;
    }
}
