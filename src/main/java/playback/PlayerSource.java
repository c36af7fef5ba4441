package playback;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One sound the ring can try: sets its data source on a fresh player. AlarmService tries its
 * sources in order and keeps the first that plays.
 */
public interface PlayerSource {
    void setSource(MediaPlayer player) throws IOException;
}
