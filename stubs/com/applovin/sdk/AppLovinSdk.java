// Stand-in for AppLovin's AppLovinSdk: initializeSdk(context) records the start.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    public static boolean initialized;

    public static void initializeSdk(Context context) {
        initialized = true;
        Log.i("AppLovinSdk", "initialized");
    }
}
