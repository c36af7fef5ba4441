// Stand-in for media3's player wrapper: player is the player whose current info is read.
package exo;

import media.PlayerInfo;

public class PlayerHolder {
    public Player player;

    /** Stand-in for the wrapped player. */
    public static class Player {
        public PlayerInfo currentInfo;
    }
}
