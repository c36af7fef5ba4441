// Stand-in for CameraX's provider of the direct executor.
package app.util;

public final class qc_2 {
    public static o0.a_2 a() {
        return new o0.a_2();
    }
}
