// Stand-in for Google Mobile Ads' flag registry: a(context) readies the flags, J9 a flag key.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class pg {
    public static final String J9 = "J9";
    public static boolean ready;

    public static void a(Context context) {
        ready = true;
    }
}
