/*
 * Records when a SoundPool load finishes: mode 0 marks the ring sound ready, and any other mode
 * adds the sample id to the set "cuePlay" checks.
 */
package alarm.bridge;

import android.media.SoundPool;

import uz.mysafa.alarm.MainActivity;

public final class SoundPoolLoadListener implements SoundPool.OnLoadCompleteListener {

    public final int mode;

    public final MainActivity activity;

    public SoundPoolLoadListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        switch (this.mode) {
            case 0:
                // Status 0 means success, so a failed load leaves ringActive false.
                this.activity.ringActive = status == 0;
                return;
            default:
                if (status == 0) {
                    this.activity.loadedSounds.add(Integer.valueOf(sampleId));
                }
                return;
        }
    }
}
