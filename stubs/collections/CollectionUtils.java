// Stand-in for Kotlin's collection helpers (sortedWith, take, minOrNull), under a second name.
package collections;

public class CollectionUtils extends app.collect.CollectionUtils {
}
