// Stand-in for the media3 player that ObserverRenderer reports to (only its playback handler).
package app.player;

import android.os.Handler;

public class TagList extends app.render.PlayerHost {
    public Handler handler;
}
