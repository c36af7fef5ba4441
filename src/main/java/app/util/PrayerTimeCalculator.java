/*
 * Chooses a sky style for a moment of the day. It reads the local minute of the day and takes the
 * fajr and maghrib times from the snapshot when present, otherwise 05:00 and 19:00. It then picks
 * one of four frame arrays by phase and pairs one frame with the value hskyByPhase holds for that
 * array.
 */
package app.util;

import kotlin.collections.MapsKt;
import app.solvitix.PrayerItem;
import app.solvitix.SkyStyle;
import app.solvitix.Snapshot;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public abstract class PrayerTimeCalculator{
    public static SkyStyle computePrayerTimes(long date, Snapshot snapshot){
        int minuteOfDay, fajrTime, maghribTime, frameIndex;
        int[] frames;
        minuteOfDay = minutesOfDay(date);
        fajrTime = 5 * 60;
        if(snapshot != null){
            PrayerItem fajrItem = null;
            ArrayList items = snapshot.prayersOnDay(date);
            // The first item keyed "fajr" wins, and every item must be a PrayerItem or the cast
            // throws.
            for(int index = 0, size = items.size(); index < size; index++){
                Object item = items.get(index);
                if(((PrayerItem) item).key.equals("fajr")){
                    fajrItem = (PrayerItem) item;
                    break;
                }
            }
            if(fajrItem != null){
                fajrTime = minutesOfDay(fajrItem.at);
            }
        }
        maghribTime = 19 * 60;
        if(snapshot != null){
            PrayerItem maghribItem = null;
            ArrayList items = snapshot.prayersOnDay(date);
            for(int index = 0, size = items.size(); index < size; index++){
                Object item = items.get(index);
                if(((PrayerItem) item).key.equals("maghrib")){
                    maghribItem = (PrayerItem) item;
                    break;
                }
            }
            if(maghribItem != null){
                maghribTime = minutesOfDay(maghribItem.at);
            }
        }
        // The frame alternates every three hours: 10:00 is minute 600, and 600 / 180 = 3, so frame
        // 1 is used.
        frameIndex = (minuteOfDay / 180) % 2;
        // Phases are tested in order: 02:30 to fajr, fajr to 07:30, maghrib to 22:00, and night
        // for everything else. With the default fajr of 05:00, minute 240 is predawn.
        if(150 <= minuteOfDay && minuteOfDay < fajrTime)
            frames = SkyStyle.predawnFrames;
        else if(fajrTime <= minuteOfDay && minuteOfDay < 450)
            frames = SkyStyle.dawnFrames;
        else if(maghribTime <= minuteOfDay && minuteOfDay < 1320)
            frames = SkyStyle.duskFrames;
        else
            frames = SkyStyle.nightFrames;
        // Each frame array needs at least two entries, and MapsKt.getValue throws
        // NoSuchElementException if hskyByPhase has no entry for the chosen array.
        return new SkyStyle(frames[frameIndex], ((Number) MapsKt.getValue((Map) SkyStyle.hskyByPhase, frames)).intValue());
    }
    /**
     * Uses the default time zone, so the same instant can give different minutes under other zone
     * settings.
     */
    public static int minutesOfDay(long date){
        Calendar cal;
        cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
    }
}
