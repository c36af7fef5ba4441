// Stand-in for media3's TimestampAdjuster.
package a3;

public class y_2 {
    public long b;
    public long c;

    public synchronized long d() {
        return 0L;
    }
}
