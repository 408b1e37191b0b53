// Stand-in for Google Mobile Ads' LoadAdError: a the error code, b the message.
package a6;

public class l_2 {
    public final int a;
    public final String b;

    public l_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    public static l_2 noFill() {
        return new l_2(3, "No fill.");
    }

    @Override
    public String toString() {
        return "LoadAdError(" + a + ", " + b + ")";
    }
}
