// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: m(error) failed, n(ad) loaded.
package c6;

public abstract class a_2 {
    public void m(a6.l_2 error) {}

    public void n(Object ad) {}
}
