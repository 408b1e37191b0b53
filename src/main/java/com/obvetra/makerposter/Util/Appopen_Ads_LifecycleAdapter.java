/*
 * Lifecycle adapter that passes ON_START from the observed owner to the held Appopen_Ads
 * instance's onStart; other events and onAny dispatches do nothing.
 */
package com.obvetra.makerposter.Util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import appopen.Appopen_Ads;

public class Appopen_Ads_LifecycleAdapter implements GeneratedAdapter {
    public final Appopen_Ads appOpenManager;

    public Appopen_Ads_LifecycleAdapter(Appopen_Ads appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny && event == Lifecycle.Event.ON_START) {
            // Without a logger the call always happens; with one, approveCall must accept onStart
            // (type 1) first, so it runs once per dispatch.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.appOpenManager.onStart();
            }
        }
    }
}
