// Stand-in for androidx.multidex's MultiDex internals under their obfuscated name.
package e1;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class a_2 {
    /** The installed source paths. */
    public static final HashSet a = new HashSet();

    /** True when the VM loads every class itself: ART and this JVM have native multidex. */
    public static final boolean b = true;

    private a_2() {
    }

    /** The install step that the flag skips: only records the source path. */
    @SuppressWarnings("unchecked")
    public static void b(Context context, File sourceDir, File dataDir) {
        synchronized (a) {
            a.add(sourceDir.getPath());
        }
    }
}
