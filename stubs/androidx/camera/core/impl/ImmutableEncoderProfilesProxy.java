// Stand-in for CameraX's ImmutableEncoderProfilesProxy.
package androidx.camera.core.impl;

import java.util.List;

/**
 * create ignores every argument here, unlike CameraX.
 */
public class ImmutableEncoderProfilesProxy implements EncoderProfilesProxy {
    public static ImmutableEncoderProfilesProxy create(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles,
            List videoProfiles) {
        return new ImmutableEncoderProfilesProxy();
    }
}
