package adconfig;

import android.app.Activity;
import android.util.Log;

/**
 * End of the chain for an ad slot whose load failed: the failure is logged, as the banner chain
 * does at its end.
 */
public final class AdFallback {
    public static void onLoadFailed(Activity owner) {
        Log.e("BannerTAG", "onAdFailedToLoad: " + owner);
    }
}
