// Stand-in for Google Mobile Ads' AdRequest; holds the test-only switch that makes every Google load fill.
package a6;

public class g_2 {
    // Set only by tests: false (default) makes every Google load answer no fill.
    public static boolean fill;

    public g_2(f_2 builder) {
    }
}
