// Stand-in for Lottie's JsonReader under its obfuscated name: hands the reading on to android.util.JsonReader (lenient).
package y2;

import android.util.JsonReader;

import java.io.Reader;

public class b_2 {
    public final JsonReader reader;

    public b_2(Reader in) {
        reader = new JsonReader(in);
        reader.setLenient(true);
    }
}
