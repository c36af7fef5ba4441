// Stand-in for media3's SeekMap.Unseekable.
package seeking;

import extractor.SeekMap;

public class UnseekableMap implements SeekMap {
    public final long durationUs;

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
