// Stand-in for Google Mobile Ads' web-view reference holder: keeps a weak reference to a WebView (or none).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class tw0 {
    private final WeakReference<WebView> webView;

    public tw0(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    public WebView get() {
        return webView.get();
    }
}
