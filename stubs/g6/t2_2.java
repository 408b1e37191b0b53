// Stand-in for Google Mobile Ads' request-configuration parcel; holds the RequestConfiguration.
package g6;

public class t2_2 {
    public final a6.q_2 a;

    public t2_2(a6.q_2 configuration) {
        this.a = configuration;
    }
}
