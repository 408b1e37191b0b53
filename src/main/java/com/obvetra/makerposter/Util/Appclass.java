/*
 * Application subclass that sets up the process at start. attachBaseContext runs the MultiDex
 * install step before anything else, and onCreate then installs an empty VM StrictMode policy.
 * onCreate also starts Mobile Ads initialization at most once through a shared manager, creates
 * the app-open helper and schedules a repeating broadcast to the notification receiver. The
 * manager's start flags are checked and set under lock a, while the setup itself runs under lock
 * e.
 */
package com.obvetra.makerposter.Util;

import a6.q_2;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import appopen.Appopen_Ads;

import com.obvetra.makerposter.notification1.Receiver_YoungSunshine;

import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.ads.rh;

import e1.a_2;

import g6.g2_2;
import g6.h2_2;
import g6.i2_2;
import g6.t2_2;

import j6.h0_2;

import java.io.File;

public class Appclass extends Application {
    /**
     * Attaches the base context first, then skips patching when a_2.b is set or no ApplicationInfo
     * is available; otherwise it passes the APK path (sourceDir) and the data directory to a_2.b.
     * Any exception is logged and rethrown as a RuntimeException, which stops the app from
     * starting.
     */
    public final void installMultiDex(Context context) {
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo = null;
            try {
                // A test Context can throw here; that case is logged and handled like a null
                // result.
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
            }
            if (applicationInfo == null) {
                Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            Log.i("MultiDex", "install done");
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Delegates so that super.attachBaseContext runs inside installMultiDex before any
        // patching.
        installMultiDex(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A VmPolicy built with no detections replaces whatever VM policy was active.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        z3.a_2 initListener = new z3.a_2();
        i2_2 adsManager = i2_2.c();
        // Only the first caller starts the Mobile Ads initialization
        boolean startInitialization = false;
        // c is set by the first caller, so later callers only queue their listener; if d is set
        // instead, b() is called and the listener is not queued.
        synchronized (adsManager.a) {
            if (adsManager.c) {
                adsManager.b.add(initListener);
            } else if (adsManager.d) {
                adsManager.b();
            } else {
                adsManager.c = true;
                adsManager.b.add(initListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            synchronized (adsManager.e) {
                try {
                    adsManager.a(this);
                    adsManager.f.q3(new h2_2(adsManager));
                    adsManager.f.d1(new jn());
                    q_2 configuration = adsManager.g;
                    // The request configuration is sent only when one of its two values is not -1.
                    if (configuration.a != -1 || configuration.b != -1) {
                        try {
                            adsManager.f.C1(new t2_2(configuration));
                        } catch (RemoteException e) {
                            // A failure here is logged, and setup still goes on.
                            h0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // An earlier remote failure is logged, and execution still reaches pg.a and
                    // the thread choice below.
                    h0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                pg.a(this);
                // Final initialization runs on executor eu.a (g2_2 mode 0) or eu.b (mode 1) when
                // that flag and pg.J9 are both true, and otherwise synchronously on this thread.
                if (((Boolean) rh.a.l()).booleanValue() && ((Boolean) g6.q_2.d.c.a(pg.J9)).booleanValue()) {
                    h0_2.e("Initializing on bg thread");
                    eu.a.execute(new g2_2(adsManager, this, 0));
                } else if (((Boolean) rh.b.l()).booleanValue() && ((Boolean) g6.q_2.d.c.a(pg.J9)).booleanValue()) {
                    eu.b.execute(new g2_2(adsManager, this, 1));
                } else {
                    h0_2.e("Initializing on calling thread");
                    adsManager.e(this);
                }
            }
        }
        // Built for its side effects; no reference is kept.
        new Appopen_Ads(this);
        // The notification receiver is woken now and then. The same PendingIntent each start
        // replaces the alarm rather than adding one.
        PendingIntent notification = PendingIntent.getBroadcast(this, 0, new Intent(this, Receiver_YoungSunshine.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_DAY, AlarmManager.INTERVAL_HALF_DAY, notification);
    }
}
