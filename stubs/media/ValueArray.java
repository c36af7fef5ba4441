// Stand-in for media3's LongArray.
package media;

public final class ValueArray {
    public final long[] values;

    public ValueArray(int capacity) {
        values = new long[capacity];
    }
}
