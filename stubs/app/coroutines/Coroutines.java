// Stand-in for kotlinx.coroutines' runBlocking.
package app.coroutines;

public class Coroutines {
    public static Object runBlocking(Object block) {
        return null;
    }
}
