// Stand-in for media3's AudioRendererEventListener.EventDispatcher.
package audio;

import android.os.Handler;

import playback.ComponentListener;

public class AudioEventDispatcher {
    public Handler handler;
    public ComponentListener listener;
}
