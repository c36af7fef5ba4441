/*
 * Schedules alarm firings and widget refresh ticks through AlarmManager, and wraps several newer
 * platform APIs for location, encoder profiles, display corners and notification actions.
 * rescheduleAllAlarms cancels every fire PendingIntent it may have made, then rebuilds them
 * through scheduleFire from the JSON list under "fires" in the "safa_alarm_engine" preferences.
 * refreshAllWidgets redraws all widget kinds from one loaded Snapshot, runs updateHorizonWidgets
 * for its quarter-hour tick, and sets one boundary alarm for the next change. Request codes keep
 * the PendingIntents apart: 4999 for snooze, 5000 to 5079 for regular fires, 7301 for the widget
 * boundary and 7302 for the horizon tick.
 */
package elnotro;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.RoundedCorner;
import android.widget.RemoteViews;

import app.continuation.LocationListenerCallback;
import app.core.StringFormatter;
import app.solvitix.AlarmItem;
import app.solvitix.PrayerItem;
import app.solvitix.Snapshot;
import app.solvitix.WidgetRenderer;
import app.solvitix.WidgetSize;
import app.util.WidgetSnapshots;

import location.LocationCancelSignal;

import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.ImmutableEncoderProfilesProxy;

import logging.Logger2;

import locationrequest.LocationParams;

import view.RoundedCornerInfo;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uz.mysafa.alarm.AlarmReceiver;
import uz.mysafa.alarm.MainActivity;
import uz.mysafa.alarm.widget.HorizonWidgetProvider;
import uz.mysafa.alarm.widget.NextAlarmWidgetProvider;
import uz.mysafa.alarm.widget.PrayerTimesWidgetProvider;
import uz.mysafa.alarm.widget.QuoteWidgetProvider;
import uz.mysafa.alarm.widget.WidgetBoundaryReceiver;

public abstract class AlarmUtils {
    /**
     * Before API 31 exact alarms need no special permission, so the answer is true there; from 31
     * on the system decides.
     */
    public static boolean canScheduleExactAlarms(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 31) {
            return am.canScheduleExactAlarms();
        }
        return true;
    }
    /**
     * Wraps one fire object as a broadcast to AlarmReceiver, with its JSON text in the "fire"
     * extra. reqCode is the PendingIntent's identity: reusing a code with FLAG_UPDATE_CURRENT
     * replaces the earlier extras, which is how rescheduleAllAlarms overwrites a slot.
     */
    public static void scheduleFire(
            Context context,
            AlarmManager am,
            int reqCode,
            JSONObject fire,
            long atMillis
    ) {
        String fireJson = fire.toString();
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("uz.mysafa.alarm.ALARM_FIRE");
        if (fireJson != null) {
            intent.putExtra("fire", fireJson);
        }
        PendingIntent pi = PendingIntent.getBroadcast(
                context,
                reqCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // This activity PendingIntent shares reqCode with the broadcast but not its kind, so the
        // two do not collide; the system uses it when the user taps the shown alarm clock.
        PendingIntent showIntent = PendingIntent.getActivity(
                context,
                reqCode,
                new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // Without exact-alarm permission on API 31+, the alarm may fire anywhere in a 600000 ms
        // (10 minute) window starting at atMillis; otherwise setAlarmClock fires exactly and the
        // system shows it as the upcoming alarm clock.
        if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms()) {
            am.setWindow(AlarmManager.RTC_WAKEUP, atMillis, 600000L, pi);
        } else {
            am.setAlarmClock(new AlarmManager.AlarmClockInfo(atMillis, showIntent), pi);
        }
    }
    /**
     * Everything is cancelled before rebuilding, so fires removed from the stored list do not stay
     * in AlarmManager. Slots 5000 to 5079 are cleared blindly, because the number used last time
     * is not stored. A JSONException from parsing or getJSONObject reaches the caller after the
     * cancellations have already run.
     */
    public static void rescheduleAllAlarms(Context context) throws JSONException {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The lookup intent carries no "fire" extra but still matches, because extras are not
        // compared. FLAG_NO_CREATE makes an empty slot give null instead of a new
        // PendingIntent.
        for (int slot = 0; slot < 80; slot++) {
            Intent lookup = new Intent(context, AlarmReceiver.class);
            lookup.setAction("uz.mysafa.alarm.ALARM_FIRE");
            PendingIntent slotIntent = PendingIntent.getBroadcast(
                    context,
                    slot + 5000,
                    lookup,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
            );
            if (slotIntent != null) {
                am.cancel(slotIntent);
                slotIntent.cancel();
            }
        }
        Intent snoozeLookup = new Intent(context, AlarmReceiver.class);
        snoozeLookup.setAction("uz.mysafa.alarm.ALARM_FIRE");
        PendingIntent snoozeIntent = PendingIntent.getBroadcast(
                context,
                4999,
                snoozeLookup,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
        );
        if (snoozeIntent != null) {
            am.cancel(snoozeIntent);
            snoozeIntent.cancel();
        }
        // A missing key reads as "[]", so with nothing saved the method only cancels.
        String firesJson = context.getSharedPreferences("safa_alarm_engine", Context.MODE_PRIVATE).getString("fires", "[]");
        JSONArray fires = new JSONArray(firesJson != null ? firesJson : "[]");
        long now = System.currentTimeMillis();
        int idx = 0;
        int len = fires.length();
        for (int i = 0; i < len; i++) {
            JSONObject f = fires.getJSONObject(i);
            // A missing atMillis reads as 0, which fails the future check below, so such entries
            // are skipped along with past ones.
            long atMillis = f.optLong("atMillis");
            if (atMillis > now) {
                // Every future snooze uses code 4999, so each one replaces the previous one and
                // the last in list order wins. Regular fires take consecutive codes, counted only
                // over the ones scheduled; fires after the 80th are dropped. Example: [past,
                // future snooze, future, future] gives 4999, 5000, 5001.
                if (f.optBoolean("isSnooze")) {
                    scheduleFire(context, am, 4999, f, atMillis);
                } else if (idx < 80) {
                    scheduleFire(context, am, idx + 5000, f, atMillis);
                    idx++;
                }
            }
        }
    }
    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }
    /**
     * Copies the platform EncoderProfiles into CameraX's immutable proxy and keeps list order.
     * Each audio profile maps field by field. Each video profile also gets the fixed trailing
     * values 8, 0 and 0, which are not read from the source.
     */
    public static EncoderProfilesProxy buildMediaProfiles(EncoderProfiles profiles) {
        int defaultDurationSeconds = profiles.getDefaultDurationSeconds();
        int recommendedFileFormat = profiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> apSrc = profiles.getAudioProfiles();
        List apMapped = new ArrayList();
        for (EncoderProfiles.AudioProfile apElement : apSrc) {
            EncoderProfilesProxy.AudioProfileProxy aInfo = new EncoderProfilesProxy.AudioProfileProxy(
                    apElement.getCodec(),
                    apElement.getMediaType(),
                    apElement.getBitrate(),
                    apElement.getSampleRate(),
                    apElement.getChannels(),
                    apElement.getProfile()
            );
            apMapped.add(aInfo);
        }
        List<EncoderProfiles.VideoProfile> vpSrc = profiles.getVideoProfiles();
        List vpMapped = new ArrayList();
        for (EncoderProfiles.VideoProfile vpElement : vpSrc) {
            EncoderProfilesProxy.VideoProfileProxy vInfo = new EncoderProfilesProxy.VideoProfileProxy(
                    vpElement.getCodec(),
                    vpElement.getMediaType(),
                    vpElement.getBitrate(),
                    vpElement.getFrameRate(),
                    vpElement.getWidth(),
                    vpElement.getHeight(),
                    vpElement.getProfile(),
                    8,
                    0,
                    0
            );
            vpMapped.add(vInfo);
        }
        return ImmutableEncoderProfilesProxy.create(
                defaultDurationSeconds,
                recommendedFileFormat,
                apMapped,
                vpMapped
        );
    }
    public static void requestLocationUpdates(
            LocationManager manager,
            String provider,
            LocationRequest request,
            LocationListenerCallback listener,
            LocationCancelSignal cancellationSignal
    ) {
        manager.requestLocationUpdates(provider, request, listener, cancellationSignal);
    }
    /**
     * CamcorderProfile.getAll returns null when the camera has no profile for that quality, and
     * that null is passed straight to the caller.
     */
    public static EncoderProfiles getCamcorderProfiles(String cameraId, int quality) {
        return CamcorderProfile.getAll(cameraId, quality);
    }
    /**
     * Returns null below API 31, when the display has no corner at that position, or when the
     * reported position is outside 0 to 3, which is also logged. Positions 0 to 3 map to the same
     * values.
     */
    public static RoundedCornerInfo getRoundedCorner(Display display, int position) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner corner = display.getRoundedCorner(position);
            if (corner != null) {
                int cornerPosition = corner.getPosition();
                int mappedPosition;
                if (cornerPosition == 0) {
                    mappedPosition = 0;
                } else if (cornerPosition == 1) {
                    mappedPosition = 1;
                } else if (cornerPosition == 2) {
                    mappedPosition = 2;
                } else if (cornerPosition == 3) {
                    mappedPosition = 3;
                } else {
                    Logger2.log(StringFormatter.concat("Invalid position: ", cornerPosition));
                    return null;
                }
                int radius = corner.getRadius();
                Point center = corner.getCenter();
                return new RoundedCornerInfo(mappedPosition, radius, center);
            }
        }
        return null;
    }
    /**
     * False lets the action run from the lock screen without unlocking the device;
     * setAuthenticationRequired needs API 31.
     */
    public static void disableActionAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
    /**
     * The request never expires and never stops by count, because duration and update count are
     * set to their maximums. A max update delay of 0 turns off batching. Example: interval 10000
     * with a min of -1 gives a min update interval of 10000.
     */
    public static LocationRequest buildLocationRequest(LocationParams params) {
        long interval = params.intervalMillis;
        LocationRequest.Builder builder = new LocationRequest.Builder(interval).setQuality(params.quality);
        long minInterval = params.minUpdateIntervalMillis;
        // -1 means "use the regular interval"
        return builder.setMinUpdateIntervalMillis(minInterval != -1L ? minInterval : interval)
                .setDurationMillis(Long.MAX_VALUE)
                .setMaxUpdates(Integer.MAX_VALUE)
                .setMinUpdateDistanceMeters(params.minUpdateDistanceMeters)
                .setMaxUpdateDelayMillis(0L)
                .build();
    }
    /**
     * With forUpdate true, this creates or refreshes the tick PendingIntent. With false, it only
     * looks one up and returns null if none exists, so callers can cancel without creating one.
     */
    public static PendingIntent horizonTickPi(Context ctx, boolean forUpdate) {
        Intent intent = new Intent(ctx, WidgetBoundaryReceiver.class).setAction("uz.mysafa.alarm.WIDGET_HORIZON_TICK");
        int flags = (forUpdate ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_NO_CREATE)
                | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getBroadcast(ctx, 7302, intent, flags);
    }
    public static void updateHorizonWidgets(
            Context context,
            AppWidgetManager mgr,
            Snapshot snapshot
    ) {
        ComponentName cn = new ComponentName(context, HorizonWidgetProvider.class);
        int[] ids = mgr.getAppWidgetIds(cn);
        // With no horizon widgets placed, the pending tick is cancelled so it stops firing, and
        // nothing is drawn.
        if (ids.length == 0) {
            AlarmManager am = context.getSystemService(AlarmManager.class);
            if (am != null) {
                PendingIntent pi = horizonTickPi(context, false);
                if (pi != null) {
                    am.cancel(pi);
                    pi.cancel();
                }
            }
            return;
        }
        for (int appWidgetId : ids) {
            Bundle opts = null;
            // Options and rendering fail separately for each widget: a failed options lookup
            // leaves opts null, and a failed render skips only that widget.
            try {
                opts = mgr.getAppWidgetOptions(appWidgetId);
            } catch (Exception ignored) {
            }
            try {
                RemoteViews views = WidgetRenderer.buildHorizonViews(context, snapshot, opts);
                mgr.updateAppWidget(appWidgetId, views);
            } catch (Exception ignored) {
            }
        }
        AlarmManager am = context.getSystemService(AlarmManager.class);
        if (am != null) {
            long now = System.currentTimeMillis();
            // Rounds up to the next 900000 ms (15 minute) boundary counted from the epoch, then
            // adds 2 s. Example: now 1000000 gives (1 + 1) * 900000 + 2000 = 1802000. A now
            // exactly on a boundary still moves on to the next one.
            long nextQuarter = (now / 900000L + 1) * 900000L + 2000;
            PendingIntent pi = horizonTickPi(context, true);
            if (pi != null) {
                // RTC is inexact and does not wake the device, so the tick may arrive late.
                am.set(AlarmManager.RTC, nextQuarter, pi);
            }
        }
    }
    /**
     * True when any of three hardware tests matches: the SoC manufacturer (API 31+ only), a
     * Build.HARDWARE starting with "ums", or a device whose manufacturer or brand matches the
     * tested name with hardware starting with "sp". All comparisons ignore case.
     */
    public static boolean isProblematicSoc() {
        if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
            return true;
        }
        String hw = Build.HARDWARE;
        String lowerCase = hw.toLowerCase(Locale.ROOT);
        if (StringsKt.startsWith(lowerCase, "ums", false)) {
            return true;
        }
        return isDeviceMatching("Itel")
                && StringsKt.startsWith(hw.toLowerCase(Locale.ROOT), "sp", false);
    }
    /**
     * Matches when either the manufacturer or the brand equals target, ignoring case.
     */
    public static boolean isDeviceMatching(String target) {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase(target)) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase(target)) {
                return false;
            }
        }
        return true;
    }
    /**
     * The provider loop only finds the first kind with any placed widget. That pass then redraws
     * every kind, sets the boundary alarm and returns, so the loop body does its work at most
     * once. If no kind has widgets, control falls through to the cancellations at the end.
     */
    public static void refreshAllWidgets(Context context) {
        Context app = context.getApplicationContext();
        AppWidgetManager mgr = AppWidgetManager.getInstance(app);
        List<Class> providers = CollectionsKt.listOf(new Class[]{
                NextAlarmWidgetProvider.class,
                PrayerTimesWidgetProvider.class,
                QuoteWidgetProvider.class,
                HorizonWidgetProvider.class
        });
        for (Class providerClass : providers) {
            ComponentName cn = new ComponentName(app, providerClass);
            int[] ids = mgr.getAppWidgetIds(cn);
            if (ids.length != 0) {
                // One snapshot is loaded and shared by every render and by the boundary
                // calculation; the lookups below check it for null.
                Snapshot snapshot = WidgetSnapshots.loadSnapshot(app);
                WidgetSize nextAlarmTarget = WidgetSize.SMALL;
                ComponentName nextAlarmComp = new ComponentName(app, NextAlarmWidgetProvider.class);
                int[] nextAlarmIds = mgr.getAppWidgetIds(nextAlarmComp);
                if (nextAlarmIds.length != 0) {
                    for (int appWidgetId : nextAlarmIds) {
                        Bundle opts = null;
                        try {
                            // A failed options lookup leaves opts null, which is passed to
                            // sizeFromOptions with the kind's default size; render and update
                            // errors here reach the caller.
                            opts = mgr.getAppWidgetOptions(appWidgetId);
                        } catch (Exception ignored) {
                        }
                        WidgetSize ws = WidgetRenderer.sizeFromOptions(opts, nextAlarmTarget);
                        RemoteViews views = WidgetRenderer.buildAlarmViews(
                                app,
                                snapshot,
                                ws
                        );
                        mgr.updateAppWidget(appWidgetId, views);
                    }
                }
                WidgetSize prayerTimesTarget = WidgetSize.SMALL;
                ComponentName prayerTimesComp = new ComponentName(app, PrayerTimesWidgetProvider.class);
                int[] prayerTimesIds = mgr.getAppWidgetIds(prayerTimesComp);
                if (prayerTimesIds.length != 0) {
                    for (int appWidgetId : prayerTimesIds) {
                        Bundle opts = null;
                        try {
                            opts = mgr.getAppWidgetOptions(appWidgetId);
                        } catch (Exception ignored) {
                        }
                        WidgetSize ws = WidgetRenderer.sizeFromOptions(opts, prayerTimesTarget);
                        RemoteViews views = WidgetRenderer.buildPrayerViews(
                                app,
                                snapshot,
                                ws
                        );
                        mgr.updateAppWidget(appWidgetId, views);
                    }
                }
                WidgetSize quoteOfDayTarget = WidgetSize.MEDIUM;
                ComponentName quoteOfDayComp = new ComponentName(app, QuoteWidgetProvider.class);
                int[] quoteOfDayIds = mgr.getAppWidgetIds(quoteOfDayComp);
                if (quoteOfDayIds.length != 0) {
                    for (int appWidgetId : quoteOfDayIds) {
                        Bundle opts = null;
                        try {
                            opts = mgr.getAppWidgetOptions(appWidgetId);
                        } catch (Exception ignored) {
                        }
                        WidgetSize ws = WidgetRenderer.sizeFromOptions(opts, quoteOfDayTarget);
                        RemoteViews views = WidgetRenderer.buildQuoteViews(
                                app,
                                snapshot,
                                ws
                        );
                        mgr.updateAppWidget(appWidgetId, views);
                    }
                }
                // Horizon widgets are refreshed here too and schedule their own quarter-hour tick,
                // separate from the boundary alarm below.
                updateHorizonWidgets(app, mgr, snapshot);
                long now = System.currentTimeMillis();
                // Tomorrow at 00:00:05.000 local time; add() carries into the next year.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(now);
                cal.add(Calendar.DAY_OF_YEAR, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 5);
                cal.set(Calendar.MILLISECOND, 0);
                long tomorrowMidnight = cal.getTimeInMillis();

                PrayerItem nextPrayer = snapshot != null ? snapshot.nextPrayerAfter(now) : null;
                Long nextPrayerTime = nextPrayer != null ? nextPrayer.at : null;
                AlarmItem nextAlarm = snapshot != null ? snapshot.nextAlarmAfter(now) : null;
                Long nextAlarmTime = nextAlarm != null ? nextAlarm.at : null;

                // The boundary alarm targets the earliest future moment among the next prayer, the
                // next alarm and tomorrow's 00:00:05; null or non-future candidates are dropped.
                // Example: at now 14:00, with a prayer at 15:30 and an alarm at 06:00 tomorrow,
                // the target is 15:30.
                List<Long> candidates = CollectionsKt.arrayListOf(new Long[]{
                        nextPrayerTime,
                        nextAlarmTime,
                        tomorrowMidnight
                });
                List positives = new ArrayList();
                for (Object element : candidates) {
                    if (element != null && ((Number) element).longValue() > now) {
                        positives.add(element);
                    }
                }
                Long t = (Long) CollectionsKt.minOrNull((Iterable<Long>) positives);
                if (t != null) {
                    long target = t;
                    AlarmManager am = app.getSystemService(AlarmManager.class);
                    if (am == null) {
                        return;
                    }
                    Intent intent = new Intent(app, WidgetBoundaryReceiver.class).setAction("uz.mysafa.alarm.WIDGET_BOUNDARY");
                    PendingIntent pi = PendingIntent.getBroadcast(
                            app,
                            7301,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );
                    // Fires 2 s after the boundary. It is exact and allowed while idle when
                    // permitted. Otherwise, or if setExactAndAllowWhileIdle throws
                    // SecurityException, an inexact idle-allowed alarm is used. Code 7301 with
                    // FLAG_UPDATE_CURRENT keeps only one boundary pending.
                    long when = target + 2000;
                    try {
                        if (Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms()) {
                            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, when, pi);
                        } else {
                            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, when, pi);
                        }
                    } catch (SecurityException e) {
                        am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, when, pi);
                    }
                    return;
                }
                return;
            }
        }
        // No widgets placed: drop any pending boundary and horizon alarms
        AlarmManager am = app.getSystemService(AlarmManager.class);
        if (am != null) {
            // FLAG_NO_CREATE finds the boundary PendingIntent only if one exists; cancelling both
            // the alarm and the PendingIntent removes it completely.
            Intent intent = new Intent(app, WidgetBoundaryReceiver.class).setAction("uz.mysafa.alarm.WIDGET_BOUNDARY");
            PendingIntent pi = PendingIntent.getBroadcast(
                    app,
                    7301,
                    intent,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
            );
            if (pi != null) {
                am.cancel(pi);
                pi.cancel();
            }
        }
        // The horizon tick is cleared the same way through horizonTickPi.
        AlarmManager hm = app.getSystemService(AlarmManager.class);
        if (hm != null) {
            PendingIntent pi = horizonTickPi(app, false);
            if (pi != null) {
                hm.cancel(pi);
                pi.cancel();
            }
        }
    }
}
