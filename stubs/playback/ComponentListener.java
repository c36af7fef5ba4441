// Stand-in for media3's ExoPlayerImpl.ComponentListener.
package playback;

public class ComponentListener {
    public PlayerImpl player;
}
