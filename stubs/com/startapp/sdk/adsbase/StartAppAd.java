// Stand-in for the StartApp SDK's StartAppAd: not the real SDK. It shows nothing and logs each ad.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static boolean showAd(Context context) {
        Log.i("StartApp", "StartApp ad shown");
        return true;
    }
}
