package ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Facebook and AppLovin SDKs once per process; every screen calls it.
 */
public final class AdInitializer {
    private static boolean initialized;

    public static void initialize(Activity activity) {
        if (initialized) {
            return;
        }
        initialized = true;
        AudienceNetworkAds.initialize(activity.getApplicationContext());
        AppLovinSdk.initializeSdk(activity.getApplicationContext());
    }
}
