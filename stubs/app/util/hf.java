// Stand-in for Kotlin's Result helpers (throwOnFailure).
package app.util;

public final class hf {
    private hf() {
    }

    public static void b(Object result) {
    }
}
