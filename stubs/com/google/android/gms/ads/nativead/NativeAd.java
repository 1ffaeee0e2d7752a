/*
 * Unlike the SDK's NativeAd, it has no ad getters.
 */
package com.google.android.gms.ads.nativead;

/** Stand-in (see com.google.android.gms.ads.MobileAds): an ad with no creative. */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
