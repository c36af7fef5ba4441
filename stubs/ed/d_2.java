// Stand-in for kotlinx.coroutines' Mutex helpers (unlock without an owner).
package ed;

public final class d_2 {
    private d_2() {
    }

    public static void a(c_2 mutex) {
        mutex.e(null);
    }
}
