/*
 * Builds the RemoteViews for four home-screen widgets (horizon, alarm, prayer times and quote)
 * from an optional Snapshot and the current wall-clock time. sizeFromOptions turns the host's
 * option bundle into a SMALL, MEDIUM or LARGE bucket, and each builder then picks a layout for
 * that bucket. Each builder sets a background from PrayerTimeCalculator and a tap target from
 * createDeepLinkIntent, then fills text, colors and visibility. Countdowns go through
 * setCountdown. When the snapshot is null, every builder falls back to string resources, empty
 * text or hidden views, and the bucket maps size the horizon's rendered chart bitmap.
 */
package app.solvitix;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import kotlin.ranges.RangesKt;
import app.util.PrayerTimeCalculator;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import uz.mysafa.alarm.R;
import uz.mysafa.alarm.widget.QuoteStepReceiver;

import errors.ErrorSink;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly; callers use
 * the static builders.
 */
public abstract class WidgetRenderer {

    /**
     * Fallback chart width per bucket, used by buildHorizonViews only when the bundle has no
     * positive appWidgetMinWidth; MEDIUM and LARGE share the same width.
     */
    public static final Object widthByBucket = MapsKt.mapOf(new Pair(WidgetSize.SMALL, Float.valueOf(150.0f)), new Pair(WidgetSize.MEDIUM, Float.valueOf(330.0f)), new Pair(WidgetSize.LARGE, Float.valueOf(330.0f)));
    /**
     * Fallback total height per bucket, used when the bundle has no positive appWidgetMaxHeight;
     * the chart gets this minus reservedHeightByBucket.
     */
    public static final Object heightByBucket = MapsKt.mapOf(new Pair(WidgetSize.SMALL, Float.valueOf(150.0f)), new Pair(WidgetSize.MEDIUM, Float.valueOf(150.0f)), new Pair(WidgetSize.LARGE, Float.valueOf(330.0f)));
    /**
     * Height per bucket kept for the text above the chart and subtracted from the widget height,
     * e.g. SMALL with no options gives 150 - 72 = 78 for the chart.
     */
    public static final Object reservedHeightByBucket = MapsKt.mapOf(new Pair(WidgetSize.SMALL, Float.valueOf(72.0f)), new Pair(WidgetSize.MEDIUM, Float.valueOf(74.0f)), new Pair(WidgetSize.LARGE, Float.valueOf(124.0f)));
    /**
     * Font scale handed to SunPathChart; each of the three buckets has an entry, so
     * MapsKt.getValue never misses for a WidgetSize.
     */
    public static final Object fontScaleByBucket = MapsKt.mapOf(new Pair(WidgetSize.SMALL, Float.valueOf(0.85f)), new Pair(WidgetSize.MEDIUM, Float.valueOf(0.95f)), new Pair(WidgetSize.LARGE, Float.valueOf(1.1f)));
    /**
     * Per-bucket double passed straight to SunPathChart as its ratio argument; SMALL and MEDIUM
     * share a value.
     */
    public static final Object ratioByBucket = MapsKt.mapOf(new Pair(WidgetSize.SMALL, Double.valueOf(0.6d)), new Pair(WidgetSize.MEDIUM, Double.valueOf(0.6d)), new Pair(WidgetSize.LARGE, Double.valueOf(0.74d)));

    /**
     * Maps the host's minimum size to a bucket: width and height both at least 250 give LARGE,
     * width at least 250 alone gives MEDIUM, and any width under 250 gives SMALL, whatever the
     * height. For example, 300x180 gives MEDIUM, 300x300 gives LARGE and 200x400 gives SMALL.
     */
    public static WidgetSize sizeFromOptions(Bundle bundle, WidgetSize widgetSize) {
        // A null bundle, or one whose min width and min height are both 0 (missing keys default to
        // 0), means the host has not reported a size yet, so the caller's default is returned
        // unchanged.
        if ((bundle != null ? bundle.getInt("appWidgetMinWidth", 0) : 0) == 0 && (bundle != null ? bundle.getInt("appWidgetMinHeight", 0) : 0) == 0) {
            return widgetSize;
        }
        int minWidth = bundle != null ? bundle.getInt("appWidgetMinWidth", 0) : 0;
        int minHeight = 0;
        if (bundle != null) {
            minHeight = bundle.getInt("appWidgetMinHeight", 0);
        }
        if (minWidth < 250 || minHeight < 250) {
            if (minWidth >= 250) {
                return WidgetSize.MEDIUM;
            }
            return WidgetSize.SMALL;
        }
        return WidgetSize.LARGE;
    }

    public static RemoteViews buildHorizonViews(Context context, Snapshot snapshot, Bundle bundle) {
        // The horizon widget defaults to MEDIUM when the options carry no size.
        WidgetSize widgetSize = sizeFromOptions(bundle, WidgetSize.MEDIUM);
        int layoutId;
        switch (widgetSize) {
            case SMALL:
                layoutId = R.layout.widget_horizon_small;
                break;
            case MEDIUM:
                layoutId = R.layout.widget_horizon_medium;
                break;
            case LARGE:
                layoutId = R.layout.widget_horizon_large;
                break;
            default:
                // The switch covers every enum constant, so this branch is reached only if
                // WidgetSize gains a value.
                ErrorSink.unreachable();
                return null;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the other three widgets, the horizon uses the calculator's plainRes rather than
        // backgroundRes.
        remoteViews.setInt(R.id.widget_root, "setBackgroundResource", PrayerTimeCalculator.computePrayerTimes(currentTimeMillis, snapshot).plainRes);
        // Request code 4 keeps this PendingIntent separate from the prayer widget's, which opens
        // the same home URI with code 2.
        remoteViews.setOnClickPendingIntent(R.id.widget_root, createDeepLinkIntent(4, context, "safa://home"));
        // With no snapshot the widget behaves as pro, so the prayer-based label and countdown
        // paths stay available.
        boolean pro = snapshot != null ? snapshot.pro : true;
        // The latest hero that has already started, shown only while it has not ended
        HeroItem hero = null;
        // The list is walked backwards, so if heroes are ordered by start time this finds the most
        // recent one whose start is not in the future.
        if (snapshot != null) {
            List<HeroItem> heroes = snapshot.hero;
            ListIterator<HeroItem> listIterator = heroes.listIterator(heroes.size());
            while (listIterator.hasPrevious()) {
                HeroItem candidate = listIterator.previous();
                if (candidate.from <= currentTimeMillis) {
                    hero = candidate;
                    break;
                }
            }
            // A hero whose end time has passed is dropped here, so the prayer fallback below can
            // take over.
            if (hero != null && hero.at <= currentTimeMillis) {
                hero = null;
            }
        }
        PrayerItem prayerItem;
        // The next prayer is looked up only for pro users with no active hero; otherwise no prayer
        // drives the label, countdown or sub line.
        if (hero == null && pro && snapshot != null) {
            prayerItem = snapshot.nextPrayerAfter(currentTimeMillis);
        } else {
            prayerItem = null;
        }
        // The countdown target is the hero's end time if a hero is active, otherwise the next
        // prayer's time; it is null when neither exists, which hides the countdown view below.
        Long countdownTarget;
        if (hero != null) {
            countdownTarget = hero.at;
        } else if (prayerItem == null) {
            countdownTarget = null;
        } else {
            countdownTarget = prayerItem.at;
        }
        // Label precedence: hero label, then (for non-pro) the quote title or a fixed name, then
        // the next-prayer chip, then the place, then a string resource.
        String label;
        if (hero != null) {
            label = hero.label;
        } else if (!pro) {
            label = (snapshot != null && snapshot.copy.quoteTitle.length() > 0) ? snapshot.copy.quoteTitle : "Safa Tong";
        } else if (prayerItem != null) {
            String chip = snapshot != null ? snapshot.copy.next : null;
            // Joins the "next" chip text and prayer name and upper-cases them with Locale.ROOT so
            // the result does not depend on the device locale, e.g. "Next" and "Asr" give "NEXT ·
            // ASR". A null chip leaves only " · ASR".
            label = ((chip == null ? "" : chip) + " · " + prayerItem.name).toUpperCase(Locale.ROOT);
        } else if (snapshot != null && snapshot.place.length() > 0) {
            label = snapshot.place;
        } else {
            label = context.getString(R.string.widget_horizon_label);
        }
        remoteViews.setTextViewText(R.id.horizon_label, label);
        remoteViews.setTextColor(R.id.horizon_label, 0xA8F2F1FA);
        String place = snapshot != null ? snapshot.place : null;
        if (place == null) {
            place = "";
        }
        // The place line is hidden on SMALL, for non-pro users, when empty, and when the label
        // already fell back to the place, so the same text is not shown twice.
        if (widgetSize != WidgetSize.SMALL && pro && place.length() != 0 && !place.equals(label)) {
            remoteViews.setViewVisibility(R.id.horizon_place, View.VISIBLE);
            remoteViews.setTextViewText(R.id.horizon_place, place);
            remoteViews.setTextColor(R.id.horizon_place, 0x6BF2F1FA);
        } else {
            remoteViews.setViewVisibility(R.id.horizon_place, View.GONE);
        }
        if (countdownTarget == null) {
            remoteViews.setViewVisibility(R.id.horizon_countdown, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.horizon_countdown, View.VISIBLE);
            setCountdown(remoteViews, R.id.horizon_countdown, countdownTarget.longValue());
            remoteViews.setTextColor(R.id.horizon_countdown, 0xFFF2F1FA);
        }
        // The sub line shows the hero's sub text, or else the next prayer's time; with neither it
        // is empty and the view is hidden.
        String sub = hero != null ? hero.sub : prayerItem != null ? prayerItem.time : "";
        remoteViews.setViewVisibility(R.id.horizon_sub, sub.length() == 0 ? View.GONE : View.VISIBLE);
        remoteViews.setTextViewText(R.id.horizon_sub, sub);
        String line = hero != null ? hero.line : null;
        if (line == null) {
            line = "";
        }
        // The hero line appears inline with a "·  " prefix only on MEDIUM, and in its own row
        // below only on LARGE (next statement), so SMALL never shows it. The text is set even when
        // the view is hidden.
        remoteViews.setViewVisibility(R.id.horizon_line, (widgetSize == WidgetSize.MEDIUM && line.length() > 0) ? View.VISIBLE : View.GONE);
        remoteViews.setTextViewText(R.id.horizon_line, "·  " + line);
        remoteViews.setViewVisibility(R.id.horizon_line_below_row, (widgetSize == WidgetSize.LARGE && line.length() > 0) ? View.VISIBLE : View.GONE);
        remoteViews.setTextViewText(R.id.horizon_line_below, line);
        float density = context.getResources().getDisplayMetrics().density;
        int minWidth = bundle != null ? bundle.getInt("appWidgetMinWidth", 0) : 0;
        // A reported min width wins over the bucket fallback; only a positive value counts.
        float chartWidth = minWidth > 0 ? minWidth : ((Number) MapsKt.getValue((Map) widthByBucket, widgetSize)).floatValue();
        int maxHeight = bundle != null ? bundle.getInt("appWidgetMaxHeight", 0) : 0;
        // Chart height is the reported max height (or bucket fallback) minus the reserved text
        // height, never below 56. For example, MEDIUM with no options gives max(56, 150 - 74) =
        // 76.
        float chartHeight = Math.max(56.0f, (maxHeight > 0 ? maxHeight : ((Number) MapsKt.getValue((Map) heightByBucket, widgetSize)).floatValue()) - ((Number) MapsKt.getValue((Map) reservedHeightByBucket, widgetSize)).floatValue());
        // Keeps the bitmap area bounded so the RemoteViews payload stays small
        float scale = Math.min(density, (float) Math.sqrt(700000.0f / (chartWidth * chartHeight)));
        Double lat = snapshot != null ? snapshot.lat : null;
        Double lng = snapshot != null ? snapshot.lng : null;
        List<PrayerItem> prayers = snapshot != null ? snapshot.prayers : CollectionsKt.emptyList();
        // Prayer reminders default to shown when there is no snapshot.
        boolean prayerReminders = snapshot != null ? snapshot.showPrayers : true;
        // Only the time of the next alarm is passed on; its label and kind are not used by the
        // chart.
        AlarmItem nextAlarm = snapshot != null ? snapshot.nextAlarmAfter(currentTimeMillis) : null;
        Long nextAlarmAt;
        if (nextAlarm != null) {
            nextAlarmAt = nextAlarm.at;
        } else {
            nextAlarmAt = null;
        }
        float fontScale = ((Number) MapsKt.getValue((Map) fontScaleByBucket, widgetSize)).floatValue();
        double ratio = ((Number) MapsKt.getValue((Map) ratioByBucket, widgetSize)).doubleValue();
        // The chart receives the same countdown target as the text, so the chart and the countdown
        // view track the same event.
        SunPathChart sunPathChart = new SunPathChart(currentTimeMillis, lat, lng, prayers, prayerReminders, countdownTarget, nextAlarmAt, fontScale, ratio);
        remoteViews.setImageViewBitmap(R.id.horizon_band, sunPathChart.renderChart(context, chartWidth, chartHeight, scale));
        return remoteViews;
    }

    public static RemoteViews buildAlarmViews(Context context, Snapshot snapshot, WidgetSize widgetSize) {
        // Alarm widgets have only two layouts; MEDIUM and LARGE both use the medium one.
        int layoutId = widgetSize == WidgetSize.SMALL ? R.layout.widget_alarm_small : R.layout.widget_alarm_medium;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        long currentTimeMillis = System.currentTimeMillis();
        remoteViews.setInt(R.id.widget_root, "setBackgroundResource", PrayerTimeCalculator.computePrayerTimes(currentTimeMillis, snapshot).backgroundRes);
        // Request code 1 gives the alarm widget its own PendingIntent record.
        remoteViews.setOnClickPendingIntent(R.id.widget_root, createDeepLinkIntent(1, context, "safa://alarms"));
        AlarmItem nextAlarm = snapshot != null ? snapshot.nextAlarmAfter(currentTimeMillis) : null;
        // The eyebrow text is empty rather than a resource string when there is no snapshot.
        remoteViews.setTextViewText(R.id.alarm_eyebrow, snapshot != null ? snapshot.copy.nextAlarm : "");
        remoteViews.setTextColor(R.id.alarm_eyebrow, 0xA8F2F1FA);
        // Empty state: every alarm detail view is hidden, and only the empty message (plus the
        // alarm-off icon on non-SMALL) shows.
        if (nextAlarm == null) {
            remoteViews.setViewVisibility(R.id.alarm_time, View.GONE);
            remoteViews.setViewVisibility(R.id.alarm_label, View.GONE);
            remoteViews.setViewVisibility(R.id.alarm_countdown, View.GONE);
            remoteViews.setViewVisibility(R.id.alarm_later, View.GONE);
            remoteViews.setViewVisibility(R.id.alarm_divider, View.GONE);
            remoteViews.setViewVisibility(R.id.alarm_empty, View.VISIBLE);
            remoteViews.setTextViewText(R.id.alarm_empty, snapshot != null ? snapshot.copy.noAlarm : context.getString(R.string.widget_alarm_label));
            remoteViews.setTextColor(R.id.alarm_empty, 0xA8F2F1FA);
            if (widgetSize != WidgetSize.SMALL) {
                remoteViews.setViewVisibility(R.id.alarm_icon, View.VISIBLE);
                remoteViews.setImageViewResource(R.id.alarm_icon, R.drawable.widget_ic_alarm_off);
            }
        } else {
            long alarmAt = nextAlarm.at;
            remoteViews.setViewVisibility(R.id.alarm_empty, View.GONE);
            remoteViews.setViewVisibility(R.id.alarm_time, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.alarm_label, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.alarm_countdown, View.VISIBLE);
            remoteViews.setTextViewText(R.id.alarm_time, nextAlarm.time);
            remoteViews.setTextColor(R.id.alarm_time, 0xFFF2F1FA);
            remoteViews.setTextViewText(R.id.alarm_label, nextAlarm.label);
            // Alarms of kind "fajr" get the accent color for their label; all other kinds use the
            // muted text color.
            remoteViews.setTextColor(R.id.alarm_label, nextAlarm.kind.equals("fajr") ? 0xFFE9B44C : 0xA8F2F1FA);
            // setCountdown turns the alarm's wall-clock time into a ticking chronometer that
            // counts down to it.
            setCountdown(remoteViews, R.id.alarm_countdown, alarmAt);
            remoteViews.setTextColor(R.id.alarm_countdown, 0xFFE9B44C);
            if (widgetSize != WidgetSize.SMALL) {
                // The icon is visible only in the empty state, so it must be hidden again here
                // because the same views may show either state.
                remoteViews.setViewVisibility(R.id.alarm_icon, View.GONE);
                List<AlarmItem> laterAlarms = new ArrayList<>();
                // snapshot cannot be null here, because nextAlarm is non-null only when a snapshot
                // supplied it.
                for (AlarmItem alarmItem : snapshot.alarms) {
                    // Only alarms strictly later than the next one are listed, so alarms at the
                    // same instant as the next alarm are skipped. The first two are kept in the
                    // snapshot's list order.
                    if (alarmItem.at > alarmAt) {
                        laterAlarms.add(alarmItem);
                    }
                }
                List shownAlarms = CollectionsKt.take(laterAlarms, 2);
                int[] laterIds = {R.id.alarm_later_1, R.id.alarm_later_2};
                // Each of the two slots is filled or hidden, so a stale entry from an earlier
                // render never lingers when fewer alarms remain.
                for (int index = 0; index < 2; index++) {
                    int viewId = laterIds[index];
                    AlarmItem alarmItem = (AlarmItem) (index < shownAlarms.size() ? shownAlarms.get(index) : null);
                    if (alarmItem == null) {
                        remoteViews.setViewVisibility(viewId, View.GONE);
                    } else {
                        String day = alarmItem.day;
                        remoteViews.setViewVisibility(viewId, View.VISIBLE);
                        remoteViews.setTextViewText(viewId, (day.length() > 0 ? day + " · " : "") + alarmItem.time + " · " + alarmItem.label);
                        remoteViews.setTextColor(viewId, 0x6BF2F1FA);
                    }
                }
                boolean isEmpty = shownAlarms.isEmpty();
                // The "later" block and its divider are shown only when at least one later alarm
                // exists.
                remoteViews.setViewVisibility(R.id.alarm_later, !isEmpty ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.alarm_divider, isEmpty ? View.GONE : View.VISIBLE);
            }
        }
        return remoteViews;
    }

    // The chronometer base is on the elapsed-realtime clock, so the wall-clock target is shifted onto it
    public static void setCountdown(RemoteViews remoteViews, int viewId, long targetMillis) {
        // For example, a target 60000 ms from now gives a base of elapsedRealtime() + 60000. The
        // null format shows the default elapsed text, and true starts it ticking.
        remoteViews.setChronometer(viewId, (SystemClock.elapsedRealtime() + targetMillis) - System.currentTimeMillis(), null, true);
        // Counting down makes the chronometer show the time left until the base instead of the
        // time since it.
        remoteViews.setChronometerCountDown(viewId, true);
    }

    /**
     * Six row slots, each holding its view ids in the fixed order row, dot, name, chip, time;
     * buildPrayerViews unpacks them by these positions, so the order must stay the same.
     */
    public static final int[][] prayerRowIds = {new int[]{R.id.row1, R.id.row1_dot, R.id.row1_name, R.id.row1_chip, R.id.row1_time}, new int[]{R.id.row2, R.id.row2_dot, R.id.row2_name, R.id.row2_chip, R.id.row2_time}, new int[]{R.id.row3, R.id.row3_dot, R.id.row3_name, R.id.row3_chip, R.id.row3_time}, new int[]{R.id.row4, R.id.row4_dot, R.id.row4_name, R.id.row4_chip, R.id.row4_time}, new int[]{R.id.row5, R.id.row5_dot, R.id.row5_name, R.id.row5_chip, R.id.row5_time}, new int[]{R.id.row6, R.id.row6_dot, R.id.row6_name, R.id.row6_chip, R.id.row6_time}};

    public static RemoteViews buildPrayerViews(Context context, Snapshot snapshot, WidgetSize widgetSize) {
        int layoutId;
        switch (widgetSize) {
            case SMALL:
                layoutId = R.layout.widget_prayer_small;
                break;
            case MEDIUM:
                layoutId = R.layout.widget_prayer_medium;
                break;
            case LARGE:
                layoutId = R.layout.widget_prayer_large;
                break;
            default:
                ErrorSink.unreachable();
                return null;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        long currentTimeMillis = System.currentTimeMillis();
        remoteViews.setInt(R.id.widget_root, "setBackgroundResource", PrayerTimeCalculator.computePrayerTimes(currentTimeMillis, snapshot).backgroundRes);
        // Request code 2 keeps this separate from the horizon widget's home link (code 4).
        remoteViews.setOnClickPendingIntent(R.id.widget_root, createDeepLinkIntent(2, context, "safa://home"));
        if (snapshot != null && snapshot.place.length() > 0) {
            remoteViews.setTextViewText(R.id.prayer_place, snapshot.place);
        } else {
            remoteViews.setTextViewText(R.id.prayer_place, context.getString(R.string.widget_prayer_label));
        }
        // The place is drawn brighter on LARGE than on the smaller sizes.
        remoteViews.setTextColor(R.id.prayer_place, widgetSize == WidgetSize.LARGE ? 0xFFF2F1FA : 0xA8F2F1FA);
        remoteViews.setTextViewText(R.id.prayer_date, snapshot != null ? snapshot.dateLine : "");
        remoteViews.setTextColor(R.id.prayer_date, 0xA8F2F1FA);
        PrayerItem nextPrayer = snapshot != null ? snapshot.nextPrayerAfter(currentTimeMillis) : null;
        // SMALL and MEDIUM show a hero block for the next prayer. LARGE has no hero and instead
        // marks the next prayer inside its row list.
        if (widgetSize != WidgetSize.LARGE) {
            if (nextPrayer == null) {
                remoteViews.setViewVisibility(R.id.prayer_hero, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.prayer_hero, View.VISIBLE);
                // snapshot is non-null here, because nextPrayer can only come from a snapshot.
                remoteViews.setTextViewText(R.id.prayer_chip, snapshot.copy.next);
                remoteViews.setTextViewText(R.id.prayer_name, nextPrayer.name);
                remoteViews.setTextColor(R.id.prayer_name, 0xFFF2F1FA);
                remoteViews.setTextViewText(R.id.prayer_time, nextPrayer.time);
                remoteViews.setTextColor(R.id.prayer_time, 0xFFF2F1FA);
                setCountdown(remoteViews, R.id.prayer_countdown, nextPrayer.at);
                remoteViews.setTextColor(R.id.prayer_countdown, 0xFFE9B44C);
            }
        }
        // SMALL keeps this empty list, so it shows no rows. MEDIUM lists up to five prayers
        // strictly after now, and LARGE lists whatever prayersOnDay returns for today.
        List shownPrayers = CollectionsKt.emptyList();
        switch (widgetSize) {
            case SMALL:
                break;
            case MEDIUM:
                if (snapshot != null) {
                    List<PrayerItem> upcoming = new ArrayList<>();
                    for (PrayerItem prayer : snapshot.prayers) {
                        if (prayer.at > currentTimeMillis) {
                            upcoming.add(prayer);
                        }
                    }
                    shownPrayers = CollectionsKt.take(upcoming, 5);
                }
                break;
            case LARGE:
                if (snapshot != null) {
                    shownPrayers = snapshot.prayersOnDay(currentTimeMillis);
                }
                break;
            default:
                ErrorSink.unreachable();
                return null;
        }
        remoteViews.setViewVisibility(R.id.prayer_rows, shownPrayers.isEmpty() ? View.GONE : View.VISIBLE);
        // The divider between hero and rows exists only on MEDIUM and only when there are rows.
        remoteViews.setViewVisibility(R.id.prayer_divider, (widgetSize != WidgetSize.MEDIUM || shownPrayers.isEmpty()) ? View.GONE : View.VISIBLE);
        // The latest prayer whose time has already come
        PrayerItem currentPrayer = null;
        if (snapshot != null) {
            List<PrayerItem> prayers = snapshot.prayers;
            // The backwards walk finds the last prayer at or before now, which is treated as the
            // current one, for example while its time period lasts.
            ListIterator<PrayerItem> listIterator = prayers.listIterator(prayers.size());
            while (listIterator.hasPrevious()) {
                PrayerItem candidate = listIterator.previous();
                if (candidate.at <= currentTimeMillis) {
                    currentPrayer = candidate;
                    break;
                }
            }
        }
        // There are six row slots. Prayers beyond the sixth are not shown, and unused slots are
        // hidden.
        for (int row = 0; row < 6; row++) {
            int[] ids = prayerRowIds[row];
            int rowId = ids[0];
            int dotId = ids[1];
            int nameId = ids[2];
            int chipId = ids[3];
            int timeId = ids[4];
            PrayerItem prayer = (PrayerItem) (row < shownPrayers.size() ? shownPrayers.get(row) : null);
            if (prayer == null) {
                remoteViews.setViewVisibility(rowId, View.GONE);
            } else {
                long at = prayer.at;
                remoteViews.setViewVisibility(rowId, View.VISIBLE);
                // Rows are matched to the next and current prayers by timestamp, so two prayers at
                // the same instant would both be marked.
                boolean isNext = nextPrayer != null && at == nextPrayer.at;
                boolean isCurrent = currentPrayer != null && at == currentPrayer.at;
                // The current prayer has also started, but it is excluded from the past set so its
                // text keeps full color.
                boolean isPast = at <= currentTimeMillis && !isCurrent;
                int dotColor;
                // Dot color: next or current gets the accent color, earlier prayers get a green
                // tone, and later ones get a dimmed text color.
                if (!isNext && !isCurrent) {
                    dotColor = at <= currentTimeMillis ? 0xFF5BBF8A : SkyStyle.dimColor(0xFFF2F1FA);
                } else {
                    dotColor = 0xFFE9B44C;
                }
                remoteViews.setInt(dotId, "setColorFilter", dotColor);
                remoteViews.setTextViewText(nameId, prayer.name);
                remoteViews.setTextViewText(timeId, prayer.time);
                int nameColor = isNext ? 0xFFF2F1FA : 0xA8F2F1FA;
                int timeColor = isNext ? 0xFFF2F1FA : 0xA8F2F1FA;
                // Past rows dim both the name and time colors through SkyStyle.dimColor.
                if (isPast) {
                    nameColor = SkyStyle.dimColor(nameColor);
                }
                remoteViews.setTextColor(nameId, nameColor);
                if (isPast) {
                    timeColor = SkyStyle.dimColor(timeColor);
                }
                remoteViews.setTextColor(timeId, timeColor);
                String chip = null;
                // Chips appear only on LARGE, "now" for the current row and "next" for the next
                // row; the smaller sizes carry that information in the hero block.
                if (widgetSize == WidgetSize.LARGE) {
                    if (isCurrent) {
                        if (snapshot != null) {
                            chip = snapshot.copy.now;
                        }
                    } else if (isNext && snapshot != null) {
                        chip = snapshot.copy.next;
                    }
                }
                if (chip != null && chip.length() != 0) {
                    remoteViews.setViewVisibility(chipId, View.VISIBLE);
                    remoteViews.setTextViewText(chipId, chip);
                } else {
                    remoteViews.setViewVisibility(chipId, View.GONE);
                }
                // Resource 0 clears the background, so only the next row keeps the gold glass
                // highlight.
                remoteViews.setInt(rowId, "setBackgroundResource", isNext ? R.drawable.widget_glass_gold : 0);
            }
        }
        return remoteViews;
    }

    public static RemoteViews buildQuoteViews(Context context, Snapshot snapshot, WidgetSize widgetSize) {
        // Quotes have only two layouts; MEDIUM and LARGE share the medium one.
        int layoutId = widgetSize == WidgetSize.SMALL ? R.layout.widget_quote_small : R.layout.widget_quote_medium;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        long currentTimeMillis = System.currentTimeMillis();
        remoteViews.setInt(R.id.widget_root, "setBackgroundResource", PrayerTimeCalculator.computePrayerTimes(currentTimeMillis, snapshot).backgroundRes);
        // Request code 3 gives the quote widget its own deep-link record.
        remoteViews.setOnClickPendingIntent(R.id.widget_root, createDeepLinkIntent(3, context, "safa://inspiration"));
        remoteViews.setTextViewText(R.id.quote_title, snapshot != null ? snapshot.copy.quoteTitle : context.getString(R.string.widget_quote_label));
        remoteViews.setTextColor(R.id.quote_title, 0xFFE9B44C);
        // The stored offset only applies to the snapshot it was saved for
        int offset;
        SharedPreferences sharedPreferences;
        // The offset is read from the "safa_widget" preferences in private mode (0). A missing
        // stamp reads as -1, and any stamp that differs from the snapshot's generatedAt resets the
        // offset to 0.
        if (snapshot != null && (sharedPreferences = context.getApplicationContext().getSharedPreferences("safa_widget", 0)).getLong("quote_offset_stamp", -1L) == snapshot.generatedAt) {
            // Clamped into 0..lastQuoteIndex so a saved offset never points past the current quote
            // list.
            offset = RangesKt.coerceIn(sharedPreferences.getInt("quote_offset", 0), 0, snapshot.lastQuoteIndex());
        } else {
            offset = 0;
        }
        QuoteItem quote = null;
        if (snapshot != null && !snapshot.quotes.isEmpty()) {
            // Clamped again against the list size before indexing, so get() stays within bounds.
            quote = (QuoteItem) snapshot.quotes.get(RangesKt.coerceIn(offset, 0, snapshot.quotes.size() - 1));
        }
        int lastIndex = snapshot != null ? snapshot.lastQuoteIndex() : 0;
        // The arrows are hidden when there is a single quote or no snapshot (lastIndex 0), and
        // always on SMALL.
        if (lastIndex == 0 || widgetSize == WidgetSize.SMALL) {
            remoteViews.setViewVisibility(R.id.quote_prev, View.GONE);
            remoteViews.setViewVisibility(R.id.quote_next, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.quote_prev, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.quote_next, View.VISIBLE);
            // The prev arrow steps the offset up and dims at lastIndex, while next steps down and
            // dims at 0. For example, with three quotes and offset 2, prev is dimmed and next is
            // bright.
            remoteViews.setInt(R.id.quote_prev, "setColorFilter", offset < lastIndex ? 0xA8F2F1FA : 0x6BF2F1FA);
            remoteViews.setInt(R.id.quote_next, "setColorFilter", offset > 0 ? 0xA8F2F1FA : 0x6BF2F1FA);
            Intent intent = new Intent(context, QuoteStepReceiver.class);
            intent.setAction("uz.mysafa.alarm.WIDGET_QUOTE_STEP");
            intent.putExtra("delta", 1);
            // Both step intents have the same action and component and differ only in the delta
            // extra, which Intent.filterEquals ignores. Distinct request codes therefore keep
            // FLAG_UPDATE_CURRENT from overwriting one button's delta with the other's.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 7311, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.quote_prev, broadcast);
            Intent intent2 = new Intent(context, QuoteStepReceiver.class);
            intent2.setAction("uz.mysafa.alarm.WIDGET_QUOTE_STEP");
            intent2.putExtra("delta", -1);
            PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 7312, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.quote_next, broadcast2);
        }
        // With no quote (no snapshot or an empty list) the text, source and rule are hidden, and
        // the empty message shows.
        if (quote == null) {
            remoteViews.setViewVisibility(R.id.quote_text, View.GONE);
            remoteViews.setViewVisibility(R.id.quote_source, View.GONE);
            remoteViews.setViewVisibility(R.id.quote_rule, View.GONE);
            remoteViews.setViewVisibility(R.id.quote_empty, View.VISIBLE);
            remoteViews.setTextViewText(R.id.quote_empty, snapshot != null ? snapshot.copy.quoteEmpty : context.getString(R.string.widget_quote_description));
            remoteViews.setTextColor(R.id.quote_empty, 0xA8F2F1FA);
        } else {
            String text = quote.text;
            String source = quote.source;
            remoteViews.setViewVisibility(R.id.quote_empty, View.GONE);
            remoteViews.setViewVisibility(R.id.quote_text, View.VISIBLE);
            remoteViews.setTextViewText(R.id.quote_text, text);
            remoteViews.setTextColor(R.id.quote_text, 0xFFF2F1FA);
            int length = text.length();
            // Longer quotes get a smaller font so they fit the widget
            float textSize;
            // Size steps by character count. For example, an 80-character quote is 13 on SMALL,
            // and a 100-character quote on MEDIUM falls in the 91..150 band, giving 15.5.
            if (widgetSize == WidgetSize.SMALL) {
                textSize = length <= 40 ? 17.0f : length <= 70 ? 15.0f : length <= 110 ? 13.0f : 11.5f;
            } else {
                textSize = length <= 50 ? 22.0f : length <= 90 ? 18.0f : length <= 150 ? 15.5f : 13.5f;
            }
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so these sizes follow the user's font scaling.
            remoteViews.setTextViewTextSize(R.id.quote_text, 2, textSize);
            // The rule and source show together and only when the quote has a non-empty source.
            if (source.length() == 0) {
                remoteViews.setViewVisibility(R.id.quote_source, View.GONE);
                remoteViews.setViewVisibility(R.id.quote_rule, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.quote_rule, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.quote_source, View.VISIBLE);
                remoteViews.setTextViewText(R.id.quote_source, source);
                remoteViews.setTextColor(R.id.quote_source, 0xFFE9B44C);
            }
        }
        return remoteViews;
    }

    // Opens a deep link inside this app; flags are NEW_TASK | SINGLE_TOP and UPDATE_CURRENT | IMMUTABLE
    public static PendingIntent createDeepLinkIntent(int requestCode, Context context, String uri) {
        // The VIEW action with setPackage limits resolution to activities of this app that handle
        // the given URI.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code lets two links to the same URI, from different widgets, stay separate
        // PendingIntent records.
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return activity;
    }
}
