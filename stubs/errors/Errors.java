// Stand-in for Kotlin's error() helper.
package errors;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
