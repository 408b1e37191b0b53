// Stand-in for Google Mobile Ads' FullScreenContentCallback: d() dismissed, e() failed to show, f() shown.
package z1;

public class d0_2 {
    public void d() {}

    public void e() {}

    public void f() {}
}
