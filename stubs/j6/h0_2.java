// Stand-in for Google Mobile Ads' logging helper, writing to android.util.Log.
package j6;

import android.util.Log;

public final class h0_2 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void e(String message) {
        Log.i(TAG, message);
    }
}
