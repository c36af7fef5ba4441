// Stand-in for media3's AudioProcessor.
package androidx.media3.common.audio;

import java.nio.ByteBuffer;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0);

    // Stand-in for media3's AudioProcessor.AudioFormat.
    final class AudioFormat {
        public static final AudioFormat NOT_SET = new AudioFormat();
    }
}
