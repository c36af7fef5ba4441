// Stand-in for media3's Player.Listener.
package media;

import java.util.List;

import text.TextCues;

public interface PlayerListener {
    void onInfoChanged(PlayerInfo info);

    void onAttributesChanged(MediaAttributes attributes);

    void onCues(TextCues cues);

    void onPlaybackSettingsChanged(PlaybackSettings settings);

    void onListChanged(List list);
}
