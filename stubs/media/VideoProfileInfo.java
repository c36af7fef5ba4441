// Stand-in for CameraX's EncoderProfilesProxy.VideoProfileProxy.
package media;

public class VideoProfileInfo {
    public VideoProfileInfo(int codec, String mediaType, int bitrate, int frameRate, int width, int height,
            int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
    }
}
