// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: not the real SDK.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
