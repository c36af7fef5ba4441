package alarm.bridge;

import uz.mysafa.alarm.AlarmService;

/**
 * A step posted on a handler. Mode 2 is one step of the ring's volume ramp; the steps run on
 * AlarmService.mainHandler, so stopSound drops the ones still pending.
 */
public final class VolumeRampStep implements Runnable {
    public final int step;
    public final Object target;
    public final int mode;

    public VolumeRampStep(int step, Object target, int mode) {
        this.step = step;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 2:
                AlarmService service = (AlarmService) target;
                // From the 20 % start up to full volume at step 30: step 15 gives 0.6.
                float v = Math.min(1.0f, 0.2f + 0.8f * step / 30);
                try {
                    if (service.player != null) service.player.setVolume(v, v);
                } catch (Exception ignored) {}
                return;
            default:
                return;
        }
    }
}
