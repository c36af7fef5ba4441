// Stand-in for media3's TimestampAdjuster.
package androidx.media3.common.util;

public class TimestampAdjuster {
    public long timestampOffsetUs;
    public long lastUnadjustedTimestampUs;

    /**
     * Always 0 here; media3 returns the stored value.
     */
    public synchronized long getFirstSampleTimestampUs() {
        return 0L;
    }
}
