package alarm.bridge;

import android.content.Intent;

/** Adds the mission's grace period to the MISSION_START intent. */
public final class MissionStartArgs implements kotlin.jvm.functions.Function1 {
    public final int graceSeconds;

    public MissionStartArgs(int graceSeconds) {
        this.graceSeconds = graceSeconds;
    }

    @Override
    public final Object invoke(Object arg) {
        // The service raises anything below 10 s, so the value is passed on as given.
        ((Intent) arg).putExtra("graceSeconds", graceSeconds);
        return kotlin.Unit.INSTANCE;
    }
}
