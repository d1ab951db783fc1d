// Stand-in for Google Mobile Ads' AdError: not the real SDK. The stand-in's ads never fail.
package com.google.android.gms.ads;

public class AdError {
}
