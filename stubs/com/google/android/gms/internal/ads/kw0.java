// Stand-in for Google Mobile Ads' web-view bridge session: a holds its WebView, a() gives it.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class kw0 {
    public tw0 a = new tw0(null);

    public WebView a() {
        return a.get();
    }
}
