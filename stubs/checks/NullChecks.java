// Stand-in for Dagger's Preconditions.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
