// Stand-in for androidx.lifecycle's LifecycleObserver marker under its obfuscated name.
package androidx.lifecycle;

public interface r_2 extends LifecycleObserver {
}
