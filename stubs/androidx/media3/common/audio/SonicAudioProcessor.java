// Stand-in for media3's SonicAudioProcessor.
package androidx.media3.common.audio;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

/**
 * Fields only; does no speed or pitch processing, unlike media3.
 */
public class SonicAudioProcessor implements AudioProcessor {
    public int pendingOutputSampleRate;
    public float speed;
    public float pitch;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;
    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
}
