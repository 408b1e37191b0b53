// Stand-in for Google Mobile Ads' AdSize: h is the 320x50 BANNER size.
package a6;

public class h_2 {
    public static final h_2 h = new h_2(320, 50);

    public final int width;
    public final int height;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
