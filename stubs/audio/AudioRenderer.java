// Stand-in for media3's MediaCodecAudioRenderer.
package audio;

public class AudioRenderer {
    public AudioEventDispatcher eventDispatcher;
}
