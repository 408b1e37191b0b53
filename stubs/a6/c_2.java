// Stand-in for Google Mobile Ads' banner AdListener: d() loaded, b(error) failed; all no-ops here.
package a6;

public abstract class c_2 {
    public void a() {}

    public void b(l_2 error) {}

    public void c() {}

    public void d() {}

    public void f() {}

    public void t() {}
}
