// Stand-in for the Kotlin stdlib's closeFinally (Closeable.use).
package app.util;

import java.io.Closeable;

public class la_2 {
    // Closes after a failure; an error from close is kept as suppressed on the cause.
    public static void a(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause != null) cause.addSuppressed(t);
        }
    }
}
