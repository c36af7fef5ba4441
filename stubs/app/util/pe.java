// Stand-in for a state-holder factory (b holds an int, c a value).
package app.util;

public final class pe {
    public static Object b(int value) {
        return null;
    }

    public static Object c(Object value) {
        return null;
    }
}
