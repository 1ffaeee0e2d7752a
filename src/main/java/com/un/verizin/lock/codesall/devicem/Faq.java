/*
 * Displays the activity_faqs layout as a static screen; the activity adds no behavior of its own.
 */
package com.un.verizin.lock.codesall.devicem;

import android.os.Bundle;

public class Faq extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);
    }
}
