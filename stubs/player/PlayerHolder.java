// Stand-in for media3's ExoPlayer wrapper (SimpleExoPlayer) holding its implementation.
package player;

import playback.PlayerImpl;

public class PlayerHolder {
    public PlayerImpl impl;
}
