// Stand-in for the StartApp SDK's StartAppSDK: not the real SDK.
package com.startapp.sdk.adsbase;

public class StartAppSDK {
    private static boolean testAdsEnabled;

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
