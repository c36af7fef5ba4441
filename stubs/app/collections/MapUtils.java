// Stand-in for Kotlin's map helpers (mapOf, getValue).
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import tuples.BucketValue;

public class MapUtils {
    /** A map of the pairs in order; a later pair with the same key wins. */
    public static Map mapOf(BucketValue... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (BucketValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The value for key; a missing key throws, a key mapped to null gives null. */
    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
