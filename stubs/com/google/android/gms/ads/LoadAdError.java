package com.google.android.gms.ads;

/** Stand-in (see MobileAds): no load fails. */
public class LoadAdError {
}
