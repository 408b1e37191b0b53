package com.obvetra.makerposter.Util;

import androidx.lifecycle.h_2;
import androidx.lifecycle.l_2;

import appopen.Appopen_Ads;

public class Appopen_Ads_LifecycleAdapter implements h_2 {
    public final Appopen_Ads appOpenManager;

    public Appopen_Ads_LifecycleAdapter(Appopen_Ads appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void a(l_2 event, boolean onAny, l.h_2 logger) {
        boolean hasLogger = logger != null;
        // Only a single ON_START event triggers onStart, and onAny calls are skipped. With no
        // logger, the call always proceeds.
        if (!onAny && event == l_2.ON_START) {
            if (!hasLogger || logger.h()) {
                this.appOpenManager.onStart();
            }
        }
    }
}
