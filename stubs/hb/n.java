// Stand-in for Flutter's MethodCall: a the method name, b the arguments.
package hb;

import java.util.Map;

public final class n {
    public final String a;
    public final Object b;

    public n(String method, Object arguments) {
        a = method;
        b = arguments;
    }

    /** One argument of a map; null without arguments, and a ClassCastException for other kinds. */
    public Object a(String key) {
        return b == null ? null : ((Map) b).get(key);
    }

    @Override
    public String toString() {
        return a + " " + b;
    }
}
