/*
 * Sky drawables for the widget: four two-frame sets for night, predawn, dawn and dusk, each mapped
 * to one hsky drawable. An instance pairs a background id with a plain id, and a static helper
 * fades a color.
 */
package app.solvitix;

import android.graphics.Color;

import uz.mysafa.alarm.R;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class SkyStyle {
    public static final int[] nightFrames = {R.drawable.widget_sky_night_0, R.drawable.widget_sky_night_1};
    public static final int[] predawnFrames = {R.drawable.widget_sky_predawn_0, R.drawable.widget_sky_predawn_1};
    public static final int[] dawnFrames = {R.drawable.widget_sky_dawn_0, R.drawable.widget_sky_dawn_1};
    public static final int[] duskFrames = {R.drawable.widget_sky_dusk_0, R.drawable.widget_sky_dusk_1};
    /**
     * The keys are the int arrays themselves, and Java arrays hash and compare by identity, so
     * lookups succeed only with these same static array instances.
     */
    public static final Object hskyByPhase = MapsKt.mapOf(
            new Pair[]{
                    new Pair(nightFrames, Integer.valueOf(R.drawable.widget_hsky_night)),
                    new Pair(predawnFrames, Integer.valueOf(R.drawable.widget_hsky_predawn)),
                    new Pair(dawnFrames, Integer.valueOf(R.drawable.widget_hsky_dawn)),
                    new Pair(duskFrames, Integer.valueOf(R.drawable.widget_hsky_dusk))
            }
    );

    public final int backgroundRes;
    public final int plainRes;

    public SkyStyle(int backgroundRes, int plainRes) {
        this.backgroundRes = backgroundRes;
        this.plainRes = plainRes;
    }

    public static int dimColor(int color) {
        // Scales only alpha to 45 percent and truncates: alpha 255 becomes 114, since 255 times
        // 0.45 is 114.75. Red, green and blue are unchanged.
        return Color.argb((int) ((float) Color.alpha(color) * 0.45f), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SkyStyle)) return false;
        SkyStyle skyStyle = (SkyStyle) obj;
        return this.backgroundRes == skyStyle.backgroundRes &&
                this.plainRes == skyStyle.plainRes;
    }

    @Override
    public final int hashCode() {
        // Hashes both ids with a 31 multiplier, matching equals.
        return Integer.hashCode(this.backgroundRes) * 31 + Integer.hashCode(this.plainRes);
    }

    @Override
    public final String toString() {
        return "SafaSky(backgroundRes=" + this.backgroundRes + ", plainRes=" + this.plainRes + ")";
    }
}
