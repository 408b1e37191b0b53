// Stand-in for Google Mobile Ads' start Runnable: runs the manager's e(context) on an executor.
package g6;

import android.content.Context;

public class g2_2 implements Runnable {
    private final i2_2 manager;
    private final Context context;

    public g2_2(i2_2 manager, Context context, int variant) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
