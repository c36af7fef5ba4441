// Stand-in for media3's MediaCodecAdapter.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    void setParameters(Bundle parameters);

    void queueSecureInputBuffer(int index, androidx.media3.decoder.CryptoInfo info, long timeUs, int flags);

    void queueInputBuffer(int index, int size, long timeUs, int flags);

    void flush();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    /**
     * The index comes second here; media3 takes the index first.
     */
    void releaseOutputBuffer(long renderTimeNs, int index);

    void releaseOutputBuffer(int index, boolean render);

    void setVideoScalingMode(int scalingMode);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    void release();

    void setOutputSurface(Surface surface);

    ByteBuffer getOutputBuffer(int index);

    int dequeueInputBufferIndex();

    void setOnFrameRenderedListener(w3.j_2 listener, Handler handler);
}
