// Stand-in for media3's ProgressiveMediaPeriod.
package media;

import extractor.SeekMap;

public class ProgressivePeriod {
    public SeekMap seekMap;
    public Object headers;
    public long durationUs;
    public boolean live;
    public boolean lengthKnown;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    /**
     * Does nothing here; media3's starts loading the media.
     */
    public void startLoading() {
    }

    /** Stand-in for media3's ProgressiveMediaPeriod.Listener. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
