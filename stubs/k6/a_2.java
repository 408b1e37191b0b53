// Stand-in for Google Mobile Ads' InterstitialAd: static load a(...), b(callback), show(activity); dismiss() is test-only.
package k6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public final String adUnitId;
    private z1.d0_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, a6.g_2 request, c6.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a6.g_2.fill) {
                loadCallback.n(new a_2(adUnitId));
            } else {
                loadCallback.m(a6.l_2.noFill());
            }
        });
    }

    public void b(z1.d0_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.f();
        }
    }

    // Test-only: closes the shown ad.
    public void dismiss() {
        if (callback != null) {
            callback.d();
        }
    }
}
