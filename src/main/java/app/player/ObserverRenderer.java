/*
 * Media renderer that consumes no samples and always reports itself ready, ended and fully read,
 * used only to watch the playback position. Each render call compares the position with the
 * previous one and counts repeats. When the position moves after staying unchanged for three or
 * more calls, it posts a dispatch task to the host's handler. The stream given on enable or
 * replace is only stored and returned by getStream.
 */
package app.player;

import androidx.media3.common.util.Assertions;
import app.media.common.Clock;

import androidx.media3.common.Format;
import app.media.format.MediaParameters;

import app.media.render.MediaClock;
import app.media.render.Renderer;
import app.media.render.RendererCapabilities;
import app.media.render.RendererConfiguration;

import app.media.session.PlayerSession;

import app.media.source.MediaPeriodId;
import app.media.source.SampleStream;

import app.tasks.DispatchRunnable;

/**
 * Renderer that outputs nothing and only watches the position passed to render. State is 0 after
 * construction or disable, 1 after enable or stop, and 2 after start; Assertions.checkState enforces
 * each transition.
 */
public final class ObserverRenderer implements Renderer, RendererCapabilities {
    public final TagList host;
    /**
     * Position from the previous render call, in microseconds; starts at 0, so a first call at
     * position 0 already counts as unchanged.
     */
    public long lastTimeUs;
    public SampleStream source;
    public int state;
    /**
     * Number of consecutive render calls whose position equalled lastTimeUs.
     */
    public int stableCount;
    /**
     * Set by setCurrentStreamFinal and cleared by disable and resetPosition; replaceStream fails
     * its check while it is set.
     */
    public boolean ended;

    public ObserverRenderer(TagList host) {
        this.host = host;
        this.lastTimeUs = 0L;
        this.stableCount = 0;
    }

    @Override
    public final int supportsFormat(Format format) {
        return RendererCapabilities.create(0, 0, 0, 0);
    }

    @Override
    public final MediaClock getMediaClock() {
        return null;
    }

    @Override
    public final void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, boolean joining, boolean startImmediately, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        Assertions.checkState(this.state == 0);
        this.state = 1;
        // replaceStream runs after the state change and throws if ended is still set.
        replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
    }

    @Override
    public final void setParameters(MediaParameters parameters) {
    }

    @Override
    public final RendererCapabilities getCapabilities() {
        return this;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return true;
    }

    @Override
    public final int getTrackType() {
        return -2;
    }

    @Override
    public final void stop() {
        Assertions.checkState(this.state == 2);
        this.state = 1;
    }

    @Override
    public final String getName() {
        return "ObserverRenderer";
    }

    @Override
    public final void init(int index, PlayerSession session, Clock clock) {
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return true;
    }

    @Override
    public final int getMixedTypeSupport() {
        return 0;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        long lastPosition = this.lastTimeUs;
        int count = this.stableCount;
        if (positionUs == lastPosition) {
            this.stableCount = count + 1;
        } else {
            // The position moved again after staying unchanged for at least three calls
            if (count >= 3) {
                this.host.handler.post(new DispatchRunnable(20, this));
            }
            this.stableCount = 0;
        }
        this.lastTimeUs = positionUs;
    }

    @Override
    public final void handleMessage(int what, Object payload) {
    }

    @Override
    public final void disable() {
        Assertions.checkState(this.state == 1);
        this.state = 0;
        // Dropping the stream and the final flag lets a later enable start from a clean state.
        this.source = null;
        this.ended = false;
    }

    @Override
    public final SampleStream getStream() {
        return this.source;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final void reset() {
        Assertions.checkState(this.state == 0);
    }

    @Override
    public final void start() {
        Assertions.checkState(this.state == 1);
        this.state = 2;
    }

    @Override
    public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        Assertions.checkState(!this.ended);
        this.source = stream;
    }

    @Override
    public final void setCurrentStreamFinal() {
        this.ended = true;
    }

    @Override
    public final void maybeThrowStreamError() {
    }

    @Override
    public final long getReadingPositionUs() {
        return Long.MIN_VALUE;
    }

    @Override
    public final void resetPosition(long positionUs) {
        this.ended = false;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return this.ended;
    }
}
