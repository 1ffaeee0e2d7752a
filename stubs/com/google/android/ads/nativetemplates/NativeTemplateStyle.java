package com.google.android.ads.nativetemplates;

/** Stand-in (see TemplateView). */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
