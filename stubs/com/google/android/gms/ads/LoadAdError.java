// Stand-in for Google Mobile Ads' LoadAdError: not the real SDK. The stand-in's loads never fail.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
