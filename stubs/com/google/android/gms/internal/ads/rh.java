// Stand-in for Google Mobile Ads' start flags: a and b, whose l() answers false.
package com.google.android.gms.internal.ads;

public class rh {
    public static final rh a = new rh();
    public static final rh b = new rh();

    public Object l() {
        return Boolean.FALSE;
    }
}
