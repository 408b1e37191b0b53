// Stand-in for Lottie's JsonEncodingException under its obfuscated name.
package y2;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message) {
        super(message);
    }

    public a_2(Throwable cause) {
        super(cause);
    }
}
