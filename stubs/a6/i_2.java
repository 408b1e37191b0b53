// Stand-in for Google Mobile Ads' banner AdView: a(request) loads and answers later on the main looper.
package a6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    private h_2 adSize;
    private String adUnitId;
    private c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(g_2 request) {
        // Callers set the listener after loading, so it is read when the answer runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (g_2.fill) {
                listener.d();
            } else {
                listener.b(l_2.noFill());
            }
        });
    }
}
