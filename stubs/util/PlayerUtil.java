// Stand-in for ExoPlayer's Util: only its SDK_INT constant.
package util;

import android.os.Build;

public final class PlayerUtil {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private PlayerUtil() {
    }
}
