// Stand-in for AndroidX collection's LruCache.
package b1;

public class i {
    public Object a(Object key) {
        return null;
    }

    public Object b(Object key, Object value) {
        return null;
    }
}
