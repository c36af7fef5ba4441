// Stand-in for media3's Subtitle.
package subtitles;

import java.util.List;

public interface CueSource {
    List<?> cuesAt(long timeUs);

    int eventTimeCount();

    int nextEventTimeIndex(long timeUs);

    long eventTime(int index);
}
