// Stand-in for Gson's ReflectionHelper.
package reflection;

import java.lang.reflect.Constructor;

import shared.ReflectionSupport;

public class Reflections {
    public static ReflectionSupport support;

    /**
     * Plain toString, not Gson's format.
     */
    public static String describe(Constructor constructor) {
        return String.valueOf(constructor);
    }
}
