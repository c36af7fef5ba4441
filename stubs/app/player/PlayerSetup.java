// Stand-in for media3's ExoPlayerImplInternal (only passed along).
package app.player;

public class PlayerSetup {
}
