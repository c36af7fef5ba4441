// Stand-in for media3's SilenceSkippingAudioProcessor.
package androidx.media3.exoplayer.audio;

public class SilenceSkippingAudioProcessor implements androidx.media3.common.audio.AudioProcessor {
}
