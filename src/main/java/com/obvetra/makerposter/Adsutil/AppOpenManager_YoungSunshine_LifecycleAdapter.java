package com.obvetra.makerposter.Adsutil;

import androidx.lifecycle.h_2;
import androidx.lifecycle.l_2;

import ads.AdsActivityCallbacks;

public class AppOpenManager_YoungSunshine_LifecycleAdapter implements h_2 {
    public AppOpenManager_YoungSunshine_LifecycleAdapter(AdsActivityCallbacks adsActivityCallbacks) {
    }

    @Override
    public final void a(l_2 event, boolean onAny, l.h_2 logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny set are ignored, so only a single ON_START event reaches the check
        // below.
        if (onAny) {
            return;
        }
        if (event == l_2.ON_START) {
            if (!hasLogger || logger.h()) {
                throw null;
            }
        }
    }
}
