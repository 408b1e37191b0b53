// Stand-in for Google Mobile Ads' RequestConfiguration: a and b are -1 unless set.
package a6;

public class q_2 {
    public int a = -1;
    public int b = -1;
}
