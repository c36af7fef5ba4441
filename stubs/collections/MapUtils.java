// Stand-in for Kotlin's map helpers (mapOf, getValue), under a second name.
package collections;

public class MapUtils extends app.collections.MapUtils {
}
