// Stand-in for Google Mobile Ads' AdRequest and its Builder; holds the test-only switch that makes every Google load fill.
package com.google.android.gms.ads;

public class AdRequest {
    // Set only by tests: false (default) makes every Google load answer no fill.
    public static boolean fill;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
