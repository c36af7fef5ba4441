// Stand-in for media3's Subtitle.
package androidx.media3.extractor.text;

import java.util.List;

public interface Subtitle {
    List getCues(long timeUs);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);
}
