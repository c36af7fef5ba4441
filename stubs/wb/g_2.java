// Stand-in for Kotlin's Pair (shrunk name); tuples.BucketValue holds it.
package wb;

public final class g_2 extends tuples.BucketValue {
    public g_2(Object first, Object second) {
        super(first, second);
    }
}
