// Stand-in for Google Mobile Ads' AdRequest.Builder.
package a6;

public class f_2 {
}
