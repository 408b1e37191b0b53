// Stand-in for androidx.lifecycle's MethodCallsLogger under its obfuscated name: approves a call once.
package l;

public class h_2 {
    private boolean called;

    public boolean h() {
        if (called) {
            return false;
        }
        called = true;
        return true;
    }
}
