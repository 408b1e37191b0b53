// Stand-in for Google Mobile Ads' MobileAds start manager: the one instance, its locks, queued listeners and settings service.
package g6;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public class i2_2 {
    private static i2_2 instance;

    public final Object a = new Object();
    public final ArrayList<z3.a_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingsService f;
    public a6.q_2 g = new a6.q_2();

    public static synchronized i2_2 c() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new SettingsService();
        }
    }

    // Told to a listener that arrives after the start is done.
    public void b() {
        j6.h0_2.e("Mobile Ads already initialized");
    }

    public void e(Context context) {
        ArrayList<z3.a_2> listeners;
        synchronized (a) {
            d = true;
            c = false;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (z3.a_2 listener : listeners) {
            listener.a();
        }
    }

    // The settings service the start hands its holders to.
    public static class SettingsService {
        public h2_2 inspectorListener;
        public com.google.android.gms.internal.ads.jn adapterRegistry;
        public t2_2 requestConfiguration;

        public void q3(h2_2 listener) throws RemoteException {
            inspectorListener = listener;
        }

        public void d1(com.google.android.gms.internal.ads.jn registry) throws RemoteException {
            adapterRegistry = registry;
        }

        public void C1(t2_2 configuration) throws RemoteException {
            requestConfiguration = configuration;
        }
    }
}
