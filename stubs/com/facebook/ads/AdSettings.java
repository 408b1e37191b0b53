// Stand-in for Facebook Audience Network's AdSettings; holds the test-only switch that makes every Facebook load fill.
package com.facebook.ads;

public class AdSettings {
    // Set only by tests: false (default) makes every Facebook load answer no fill.
    public static boolean fill;
}
