// Stand-in for Google Mobile Ads' start listener holder handed to the settings service; holds the manager.
package g6;

public class h2_2 {
    public final i2_2 a;

    public h2_2(i2_2 manager) {
        this.a = manager;
    }
}
