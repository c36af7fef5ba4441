// Stand-in for AndroidX collection's LruCache.
package androidx.collection;

public class LruCache {
    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }
}
