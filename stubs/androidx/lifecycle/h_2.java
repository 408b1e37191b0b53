// Stand-in for androidx.lifecycle's GeneratedAdapter under its obfuscated name.
package androidx.lifecycle;

public interface h_2 {
    void a(l_2 event, boolean onAny, l.h_2 logger);
}
