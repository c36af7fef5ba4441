package alarm.bridge;

import android.media.SoundPool;

/**
 * One of the eight steps of a cue's fade-out: step n sets the stream to volume * (8 - n) / 8, so
 * step 8 reaches silence and then stops the stream.
 */
public final class VolumeFadeStep implements Runnable {

    public final float volume;

    public final int step;

    public final SoundPool pool;

    public final Integer streamId;

    public VolumeFadeStep(float volume, int step, SoundPool pool, Integer streamId) {
        this.volume = volume;
        this.step = step;
        this.pool = pool;
        this.streamId = streamId;
    }

    @Override
    public final void run() {
        float level = this.volume * (8 - this.step) / 8.0f;
        this.pool.setVolume(this.streamId.intValue(), level, level);
        if (this.step >= 8) {
            this.pool.stop(this.streamId.intValue());
        }
    }
}
