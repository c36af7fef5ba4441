// Stand-in for the shrunk throw helper of Guava and Flutter's loader (fails with a message).
package app.tasks;

public class Logger2 {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
