/*
 * Returns the product of n_2.d(from) and the given value, boxed as an Object.
 */
package ads;

import x2.d0_2;
import x2.n_2;

public final class ScalingConverter implements cb.a_2, d0_2 {
    public static final ScalingConverter INSTANCE = new ScalingConverter(0);

    public ScalingConverter(int i) {}

    @Override
    public Object b(y2.b_2 from, float value) throws y2.a_2 {
        return n_2.d(from) * value;
    }
}
