// Stand-in for Lottie's ValueParser under its obfuscated name.
package x2;

public interface d0_2 {
    Object b(y2.b_2 reader, float scale) throws y2.a_2;
}
