// Stand-in for Lottie's JsonUtils under its obfuscated name: reads one JSON number as a float.
package x2;

import java.io.IOException;

public final class n_2 {
    private n_2() {
    }

    public static float d(y2.b_2 reader) throws y2.a_2 {
        try {
            return (float) reader.reader.nextDouble();
        } catch (IOException | RuntimeException e) {
            throw new y2.a_2(e);
        }
    }
}
