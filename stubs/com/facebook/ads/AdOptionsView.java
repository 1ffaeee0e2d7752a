package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in (see Ad): an empty view in place of the ad's choices icon. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
