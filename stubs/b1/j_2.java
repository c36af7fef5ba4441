// Stand-in for AndroidX collection's SimpleArrayMap.
package b1;

public class j_2 {
    public Object remove(Object key) {
        return null;
    }
}
