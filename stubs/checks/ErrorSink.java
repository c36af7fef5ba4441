// Stand-in for Guava's Preconditions failure (checkArgument on a non-null value).
package checks;

public class ErrorSink {
    public static void raise() {
        throw new IllegalArgumentException();
    }
}
