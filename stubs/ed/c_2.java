// Stand-in for kotlinx.coroutines' Mutex (unlock as e).
package ed;

public class c_2 {
    public void e(Object owner) {
    }
}
