// Stand-in for CameraX's EncoderProfilesProxy, EncoderProfilesProxy.AudioProfileProxy and EncoderProfilesProxy.VideoProfileProxy.
package androidx.camera.core.impl;

/**
 * Both constructors drop their arguments; CameraX's profiles keep and return them.
 */
public interface EncoderProfilesProxy {
    class AudioProfileProxy {
        public AudioProfileProxy(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
        }
    }

    class VideoProfileProxy {
        public VideoProfileProxy(int codec, String mediaType, int bitrate, int frameRate, int width, int height,
                int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
        }
    }
}
