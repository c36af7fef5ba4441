// Stand-in for Gson's UnsafeAllocator.
package instance;

public class Allocators {
    public static final Allocators DEFAULT = new Allocators();

    /**
     * Null here, unlike Gson, which allocates.
     */
    public Object newInstance(Class type) throws Exception {
        return null;
    }
}
