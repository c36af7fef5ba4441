// Stand-in for AndroidX collection's SimpleArrayMap.
package androidx.collection;

public class SimpleArrayMap {
    public Object remove(Object key) {
        return null;
    }
}
