// Stand-in for kotlinx.coroutines' Mutex lock waiter (passed along with the mutex).
package ed;

public class b_2 {
}
