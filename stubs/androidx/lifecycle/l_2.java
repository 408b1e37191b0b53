// Stand-in for androidx.lifecycle's Lifecycle.Event under its obfuscated name (same constant names).
package androidx.lifecycle;

public enum l_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
