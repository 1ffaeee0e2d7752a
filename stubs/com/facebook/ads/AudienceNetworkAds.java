package com.facebook.ads;

import android.content.Context;

/** Stand-in (see Ad): there is nothing to initialize. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
