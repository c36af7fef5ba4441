// Stand-in for media3's MediaCodecAdapter.
package n3;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface j_2 {
    void a(Bundle parameters);

    void d(int index, d3.b_2 info, long timeUs, int flags);

    void f(int index, int size, long timeUs, int flags);

    void flush();

    int g(MediaCodec.BufferInfo bufferInfo);

    void h(long renderTimeNs, int index);

    void j(int index, boolean render);

    void l(int scalingMode);

    MediaFormat o();

    ByteBuffer r(int index);

    void release();

    void s(Surface surface);

    ByteBuffer t(int index);

    int v();

    void w(w3.j_2 listener, Handler handler);
}
