// Stand-in for the app's Mobile Ads OnInitializationCompleteListener; logs when told.
package z3;

import android.util.Log;

public class a_2 {
    public void a() {
        Log.i("Ads", "Mobile Ads initialization complete");
    }
}
