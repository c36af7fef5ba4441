// Stand-in for Kotlin's Pair.
package tuples;

public class BucketValue {
    public final Object first;
    public final Object second;

    public BucketValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
