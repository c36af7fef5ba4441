// Stand-in for Kotlin's Result, whose value X is either the result or the failure.
package wb;

public final class i {
    public final Object X;

    public i(Object value) {
        X = value;
    }

    /** The failure held in a result value, or null when it holds a success. */
    public static Throwable a(Object value) {
        return value instanceof Throwable ? (Throwable) value : null;
    }
}
