/*
 * Activity that opens the address held in freeunlock inside an embedded platform web view. The
 * class name matches the platform type, so the platform view is written with its full package
 * name.
 */
package com.un.verizin.lock.codesall.devicem;

import android.os.Bundle;
import android.webkit.WebViewClient;

/**
 * In-app page: loads the free unlock address, which BaseActivity also holds as support, and keeps
 * its links inside the view.
 */
public class WebView extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        android.webkit.WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(freeunlock);
    }
}
