// Stand-in for the Kotlin stdlib's stream copy (InputStream.copyTo).
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ka_2 {
    /** Copies the rest of input to output and returns the byte count. */
    public static long a(InputStream input, OutputStream output) throws IOException {
        return input.transferTo(output);
    }
}
