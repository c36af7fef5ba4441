package alarm.bridge;

import android.media.MediaPlayer;

import java.io.IOException;

import playback.PlayerSource;

/** The alarm's own sound file, tried before the system tone. */
public final class FileSource implements PlayerSource {
    public final String path;

    public FileSource(String path) {
        this.path = path;
    }

    @Override
    public final void setSource(MediaPlayer player) throws IOException {
        player.setDataSource(path);
    }
}
