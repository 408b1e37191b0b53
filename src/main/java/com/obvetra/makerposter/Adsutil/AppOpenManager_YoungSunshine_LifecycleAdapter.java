/*
 * Lifecycle adapter that receives lifecycle events from an owner and acts only on a direct
 * ON_START dispatch, consulting the optional MethodCallsLogger before doing so.
 */
package com.obvetra.makerposter.Adsutil;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import ads.AdsActivityCallbacks;

public class AppOpenManager_YoungSunshine_LifecycleAdapter implements GeneratedAdapter {
    public AppOpenManager_YoungSunshine_LifecycleAdapter(AdsActivityCallbacks adsActivityCallbacks) {
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are dropped, so only event-specific dispatches go on.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the branch always runs; with one, approveCall decides, which stops
            // onStart from firing twice in one dispatch.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                throw null;
            }
        }
    }
}
