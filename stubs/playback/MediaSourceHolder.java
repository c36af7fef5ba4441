// Stand-in for media3's MediaSourceList.MediaSourceHolder.
package playback;

import media.SessionConfig;

public class MediaSourceHolder {
    public SessionConfig timeline;
}
