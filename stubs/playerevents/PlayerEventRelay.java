// Stand-in for media3's SimpleExoPlayer.ComponentListener.
package playerevents;

import player.PlayerHolder;

public class PlayerEventRelay {
    public PlayerHolder player;
}
