// Stand-in for media3's Renderer.
package app.media.render;

import app.media.common.Clock;
import androidx.media3.common.Format;
import app.media.format.MediaParameters;
import app.media.session.PlayerSession;
import app.media.source.MediaPeriodId;
import app.media.source.SampleStream;

public interface Renderer {
    /**
     * No method declares checked exceptions here, unlike media3, where this, start, render,
     * resetPosition and maybeThrowStreamError can throw.
     */
    void handleMessage(int what, Object payload);

    String getName();

    int getTrackType();

    RendererCapabilities getCapabilities();

    void init(int index, PlayerSession session, Clock clock);

    MediaClock getMediaClock();

    int getState();

    void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, boolean joining, boolean startImmediately, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId);

    void start();

    void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId);

    SampleStream getStream();

    boolean hasReadStreamToEnd();

    long getReadingPositionUs();

    void setCurrentStreamFinal();

    boolean isCurrentStreamFinal();

    void maybeThrowStreamError();

    void resetPosition(long positionUs);

    void setParameters(MediaParameters parameters);

    void render(long positionUs, long elapsedRealtimeUs);

    boolean isReady();

    boolean isEnded();

    void stop();

    void disable();

    void reset();
}
