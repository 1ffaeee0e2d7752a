package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves, as are the other classes of this
 * package: ads load at once, on the main thread, with no creative and no network.
 */
public class MobileAds {
    /**
     * This has an empty body here, unlike the SDK, which starts itself up.
     */
    public static void initialize(Context context) {
    }
}
