// Stand-in for media3's multi-kind frame-rendered listener.
package n3;

import android.media.MediaCodec;

public final class a_2 implements MediaCodec.OnFrameRenderedListener {
    public final Object owner;
    public final Object listener;
    public final int kind;

    public a_2(Object owner, Object listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Does nothing here; media3's passes the frame on.
     */
    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    }
}
