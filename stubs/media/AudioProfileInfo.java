// Stand-in for CameraX's EncoderProfilesProxy.AudioProfileProxy.
package media;

public class AudioProfileInfo {
    public AudioProfileInfo(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
    }
}
