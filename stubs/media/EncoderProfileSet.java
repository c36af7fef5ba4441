// Stand-in for CameraX's EncoderProfilesProxy.
package media;

import java.util.List;

public class EncoderProfileSet {
    public static EncoderProfileSet create(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles,
            List videoProfiles) {
        return new EncoderProfileSet();
    }
}
