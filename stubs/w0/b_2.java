// Stand-in for the minified name of DataStore's CorruptionException (a final class, so it can't be extended): a
// DataStore file that can't be read.
package w0;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
