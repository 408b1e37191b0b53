// Stand-in for Google Mobile Ads' client flag holder: d.c.a(key) reads a flag, false for every key.
package g6;

public class q_2 {
    public static final q_2 d = new q_2();

    public final Flags c = new Flags();

    public static class Flags {
        public Object a(Object key) {
            return Boolean.FALSE;
        }
    }
}
