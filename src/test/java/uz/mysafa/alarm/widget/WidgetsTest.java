/*
 * Drives the four home-screen widget providers under Robolectric as the system would, then reads
 * back the views each one applied and the alarms it armed. Each test first writes a snapshot JSON
 * into the "safa_widget" preferences, either directly through store or through the widgets channel
 * of a freshly set-up MainActivity. It then places widgets through the shadow AppWidgetManager and
 * triggers drawing by calling a provider's or receiver's onReceive directly. setUp fixes a time
 * zone in which the captured now is exactly local noon, so every offset in the snapshot lands on a
 * predictable day and midnight. restoreZone must run afterwards because the default zone is
 * JVM-wide.
 */
package uz.mysafa.alarm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import elnotro.AlarmUtils;
import uz.mysafa.alarm.MainActivity;
import uz.mysafa.alarm.R;

/**
 * The widgets as the system drives them: snapshot in, provider updates, arrow and alarm
 * broadcasts, then the applied views and the armed alarms are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * These durations are in milliseconds. Snapshot times are written in seconds, so each is
     * divided by 1000 where it goes into the JSON.
     */
    static final long MIN = 60_000L;
    static final long HOUR = 60 * MIN;

    Application app;
    AppWidgetManager manager;
    ShadowAppWidgetManager widgets;
    ShadowAlarmManager alarms;
    /**
     * Holds the default zone from before setUp changed it, restored after each test so the
     * JVM-wide default does not carry into other tests.
     */
    TimeZone savedZone;
    /**
     * Wall-clock milliseconds read once in setUp; every snapshot time and every expected trigger
     * below is derived from it.
     */
    long now;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(app);
        widgets = shadowOf(manager);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // A zone where this moment is local noon, so every prayer below falls on today and the
        // next midnight is twelve hours away.
        now = System.currentTimeMillis();
        savedZone = TimeZone.getDefault();
        // The raw offset is chosen so that now plus the offset is exactly 12:00:00.000 of some
        // day: with now at 03:00 UTC the offset is +9 hours, and with now at 20:00 UTC it is -8
        // hours. The value always lies within twelve hours either way, so it fits the int the
        // constructor takes.
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * HOUR - now % (24 * HOUR)), "noon"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** A version-1 snapshot: two alarms, six prayers around now, three quotes and a place. */
    static JSONObject snapshot(long now) throws Exception {
        JSONObject json = new JSONObject().put("v", 1).put("generatedAt", now).put("place", "Tashkent")
                .put("dateLine", "Tuesday, 3 March").put("lat", 41.3).put("lng", 69.28);
        // Work is two hours ahead and carries a kind and an empty day. Gym is 26 hours ahead, on
        // the next day, and carries the day text the later-alarm rows show.
        json.put("alarms", new JSONArray()
                .put(new JSONObject().put("at", (now + 2 * HOUR) / 1000).put("time", "14:00").put("label", "Work").put("kind", "regular").put("day", ""))
                .put(new JSONObject().put("at", (now + 26 * HOUR) / 1000).put("time", "14:00").put("label", "Gym").put("day", "Wed")));
        String[] keys = {"fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha"};
        // Counted from local noon these fall at 06:00, 07:00, 11:00, 13:00, 15:00 and 17:00, all
        // today, so dhuhr is the current prayer and asr, one hour on, is the next.
        long[] offsets = {-6 * HOUR, -5 * HOUR, -HOUR, HOUR, 3 * HOUR, 5 * HOUR};
        JSONArray prayers = new JSONArray();
        for (int i = 0; i < 6; i++) {
            prayers.put(new JSONObject().put("key", keys[i]).put("name", "P-" + keys[i])
                    .put("at", (now + offsets[i]) / 1000).put("time", "T-" + keys[i]));
        }
        json.put("prayers", prayers);
        json.put("quotes", new JSONArray()
                .put(new JSONObject().put("text", "First quote").put("source", "Source one"))
                .put(new JSONObject().put("text", "Second quote").put("source", ""))
                .put(new JSONObject().put("text", "Third quote").put("source", "Source three")));
        json.put("t", new JSONObject().put("nextAlarm", "NEXT ALARM").put("noAlarm", "No alarms")
                .put("now", "Now").put("next", "Next").put("quoteTitle", "Quote")
                .put("quoteEmpty", "No quotes").put("proLock", "Get Pro"));
        return json;
    }

    /** Stores a snapshot as setSnapshot does, without the refresh. */
    void store(JSONObject json) {
        // commit writes synchronously, so a provider invoked right afterwards reads this snapshot.
        app.getSharedPreferences("safa_widget", 0).edit().putString("snapshot", json.toString()).commit();
    }

    /** The update broadcast the system sends a provider for its placed widgets. */
    void update(Class<? extends AppWidgetProvider> provider) throws Exception {
        int[] ids = manager.getAppWidgetIds(new ComponentName(app, provider));
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(app, provider));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // onReceive is called directly on a new provider instance instead of through
        // sendBroadcast. It therefore runs at once without idling the looper, with the ids of
        // every widget of that provider placed so far.
        provider.getDeclaredConstructor().newInstance().onReceive(app, intent);
    }

    /** Places a widget; width and height (dp) give it the size options a launcher would send. */
    int place(Class<? extends AppWidgetProvider> provider, int layout, int width, int height) {
        // With width 0 no options bundle is sent, so the widget has no size options.
        int id = widgets.createWidget(provider, layout);
        if (width > 0) {
            Bundle options = new Bundle();
            options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
            options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height);
            manager.updateAppWidgetOptions(id, options);
        }
        return id;
    }

    /**
     * Looks the id up in the view tree last applied to that widget; returns null when that layout
     * lacks the id.
     */
    View view(int widget, int id) {
        return widgets.getViewFor(widget).findViewById(id);
    }

    String text(int widget, int id) {
        return ((TextView) view(widget, id)).getText().toString();
    }

    /**
     * A missing view counts as not shown, so checks can name ids that a given layout size does not
     * contain.
     */
    boolean shown(int widget, int id) {
        View v = view(widget, id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** The wall-clock time a countdown chronometer runs to. */
    long countdownTarget(int widget, int id) {
        Chronometer chronometer = (Chronometer) view(widget, id);
        assertTrue(chronometer.isCountDown());
        // The chronometer base lives on the elapsedRealtime clock. Subtracting elapsedRealtime and
        // adding currentTimeMillis converts it to wall time: a base two hours past elapsedRealtime
        // yields now plus two hours.
        return chronometer.getBase() - SystemClock.elapsedRealtime() + System.currentTimeMillis();
    }

    List<ShadowAlarmManager.ScheduledAlarm> armed(String action) {
        // Separates the app's alarms by the action of their saved intent, so boundary alarms and
        // horizon-tick alarms are counted apart.
        return alarms.getScheduledAlarms().stream()
                .filter(a -> action.equals(shadowOf(a.operation).getSavedIntent().getAction())).collect(Collectors.toList());
    }

    /** Sends a call on the widgets channel as Dart would, through the app's start; returns the reply. */
    String call(String method, Object argument) {
        // Each call sets up a new MainActivity and sends on its messenger. Idling the main looper
        // afterwards lets a reply posted from other work arrive before the string is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder got = new StringBuilder();
        activity.engine.messenger.call("uz.mysafa.alarm/widgets", new io.flutter.plugin.common.MethodCall(method, argument), new io.flutter.plugin.common.MethodChannel.Result() {
            public void success(Object result) { got.append("success ").append(result); }
            public void error(String code, String message, Object details) { got.append("error ").append(code).append(' ').append(message); }
            public void notImplemented() { got.append("notImplemented"); }
        });
        ShadowLooper.idleMainLooper();
        return got.toString();
    }

    /** The click on a view, sent as the launcher would send it; returns what it started. */
    Intent click(int widget, int id) {
        view(widget, id).performClick();
        ShadowLooper.idleMainLooper();
        // Null when the click started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void snapshotThenUpdatesDrawAllFourWidgetsAndArmTheBoundary() throws Exception {
        int alarm = place(NextAlarmWidgetProvider.class, R.layout.widget_alarm_small, 0, 0);
        int prayer = place(PrayerTimesWidgetProvider.class, R.layout.widget_prayer_small, 0, 0);
        int quote = place(QuoteWidgetProvider.class, R.layout.widget_quote_medium, 0, 0);
        int horizon = place(HorizonWidgetProvider.class, R.layout.widget_horizon_medium, 0, 0);
        // setSnapshot answers success with a null result, which appears here as the text null.
        assertEquals("success null", call("setSnapshot", snapshot(now).toString()));
        update(NextAlarmWidgetProvider.class);
        update(PrayerTimesWidgetProvider.class);
        update(QuoteWidgetProvider.class);
        update(HorizonWidgetProvider.class);

        assertEquals("14:00", text(alarm, R.id.alarm_time));
        assertEquals("Work", text(alarm, R.id.alarm_label));
        // Two seconds of tolerance covers the snapshot's truncation to whole seconds and the time
        // the test itself takes.
        assertEquals(now + 2 * HOUR, countdownTarget(alarm, R.id.alarm_countdown), 2000);
        assertEquals("P-asr", text(prayer, R.id.prayer_name));
        assertEquals("Tashkent", text(prayer, R.id.prayer_place));
        assertEquals("First quote", text(quote, R.id.quote_text));
        assertEquals("NEXT · P-ASR", text(horizon, R.id.horizon_label));
        assertEquals("Tashkent", text(horizon, R.id.horizon_place));
        BitmapDrawable band = (BitmapDrawable) ((ImageView) view(horizon, R.id.horizon_band)).getDrawable();
        assertTrue(band.getBitmap().getWidth() > 1 && band.getBitmap().getHeight() > 1);

        // "prev" steps one quote further into the list.
        click(quote, R.id.quote_prev);
        assertEquals("Second quote", text(quote, R.id.quote_text));

        // The next prayer (in an hour) comes before the next alarm and midnight.
        List<ShadowAlarmManager.ScheduledAlarm> boundary = armed("uz.mysafa.alarm.WIDGET_BOUNDARY");
        assertEquals(1, boundary.size());
        // The prayer time went into the JSON as whole seconds, so the expected trigger is now
        // truncated to the second, plus one hour, plus two seconds past the boundary. For example,
        // now = 1,000,000,750 ms gives 1,000,000,000 + 3,600,000 + 2,000.
        assertEquals(now / 1000 * 1000 + HOUR + 2000, boundary.get(0).triggerAtTime);
    }

    @Test
    public void setSnapshotStoresStringsOnlyAndRedraws() throws Exception {
        int alarm = place(NextAlarmWidgetProvider.class, R.layout.widget_alarm_small, 0, 0);
        String json = snapshot(now).toString();
        assertEquals("success null", call("setSnapshot", json));
        assertEquals("14:00", text(alarm, R.id.alarm_time));
        // An Integer argument is refused with bad_args and leaves the stored snapshot as it was,
        // as the last check confirms; an unknown method gets notImplemented.
        assertEquals("error bad_args expected snapshot JSON", call("setSnapshot", 42));
        assertEquals("notImplemented", call("clear", null));
        assertEquals(json, app.getSharedPreferences("safa_widget", 0).getString("snapshot", null));
    }

    @Test
    public void nextAlarmWidgetShowsLaterAlarmsOrTheEmptyState() throws Exception {
        JSONObject json = snapshot(now);
        // Adds Call at +30 h with a day and Late at +40 h without one, so four alarms lie ahead in
        // all.
        json.getJSONArray("alarms").put(new JSONObject().put("at", (now + 30 * HOUR) / 1000).put("time", "18:00").put("label", "Call").put("day", "Wed"))
                .put(new JSONObject().put("at", (now + 40 * HOUR) / 1000).put("time", "04:00").put("label", "Late"));
        store(json);
        int medium = place(NextAlarmWidgetProvider.class, R.layout.widget_alarm_medium, 300, 150);
        update(NextAlarmWidgetProvider.class);
        assertEquals("NEXT ALARM", text(medium, R.id.alarm_eyebrow));
        // Two later alarms at most, the day shown only where there is one.
        assertEquals("Wed · 14:00 · Gym", text(medium, R.id.alarm_later_1));
        // Work, the next alarm, fills the main rows, so the later rows start at Gym and Late is
        // left out.
        assertEquals("Wed · 18:00 · Call", text(medium, R.id.alarm_later_2));
        assertTrue(shown(medium, R.id.alarm_later) && shown(medium, R.id.alarm_divider));
        assertFalse(shown(medium, R.id.alarm_icon));

        // A single alarm that rang an hour ago leaves nothing ahead, so the widget switches to its
        // empty state.
        json.put("alarms", new JSONArray().put(new JSONObject().put("at", (now - HOUR) / 1000).put("time", "11:00")));
        store(json);
        update(NextAlarmWidgetProvider.class);
        assertTrue(shown(medium, R.id.alarm_empty) && shown(medium, R.id.alarm_icon));
        assertEquals("No alarms", text(medium, R.id.alarm_empty));
        assertFalse(shown(medium, R.id.alarm_time) || shown(medium, R.id.alarm_later) || shown(medium, R.id.alarm_countdown));
    }

    int tint(int widget, int id) {
        // Dot and arrow colours are read from the PorterDuff colour filter set on the ImageView.
        return ((PorterDuffColorFilter) ((ImageView) view(widget, id)).getColorFilter()).getColor();
    }

    @Test
    public void prayerWidgetMarksPastCurrentAndNextRows() throws Exception {
        store(snapshot(now));
        int small = place(PrayerTimesWidgetProvider.class, R.layout.widget_prayer_small, 0, 0);
        // Three sizes of the same provider are placed, and one update draws each of them from the
        // same snapshot.
        int medium = place(PrayerTimesWidgetProvider.class, R.layout.widget_prayer_medium, 300, 150);
        int large = place(PrayerTimesWidgetProvider.class, R.layout.widget_prayer_large, 300, 300);
        update(PrayerTimesWidgetProvider.class);

        assertEquals("Next", text(small, R.id.prayer_chip));
        assertEquals("T-asr", text(small, R.id.prayer_time));
        assertEquals(now + HOUR, countdownTarget(small, R.id.prayer_countdown), 2000);
        // MEDIUM lists only what is still ahead: asr, maghrib, isha.
        assertEquals("P-asr", text(medium, R.id.row1_name));
        // Three future prayers fill rows 1 to 3, so row 4 stays hidden.
        assertTrue(shown(medium, R.id.row3) && !shown(medium, R.id.row4));
        assertTrue(shown(medium, R.id.prayer_divider) && shown(medium, R.id.prayer_hero));
        // LARGE lists the whole day: fajr and sunrise past, dhuhr current, asr next.
        assertFalse(shown(large, R.id.prayer_hero));
        assertEquals("P-fajr", text(large, R.id.row1_name));
        assertTrue(shown(large, R.id.row6));
        // Rows follow the day: row1 fajr and row2 sunrise are past, row3 dhuhr is current, row4
        // asr is next and row5 maghrib lies further ahead. Current and next share one dot colour.
        assertEquals(0xFF5BBF8A, tint(large, R.id.row1_dot));
        assertEquals(0xFFE9B44C, tint(large, R.id.row3_dot));
        assertEquals(0xFFE9B44C, tint(large, R.id.row4_dot));
        assertEquals(0x72F2F1FA, tint(large, R.id.row5_dot));
        // A past row also dims its name text, not only its dot.
        assertEquals(0x4BF2F1FA, ((TextView) view(large, R.id.row1_name)).getCurrentTextColor());
        assertEquals("Now", text(large, R.id.row3_chip));
        assertEquals("Next", text(large, R.id.row4_chip));
        assertFalse(shown(large, R.id.row5_chip));
        // Only the next-prayer row gets a background.
        assertNotNull(view(large, R.id.row4).getBackground());
        assertNull(view(large, R.id.row5).getBackground());
    }

    @Test
    public void quoteArrowsClampAndANewerSnapshotStartsOver() throws Exception {
        JSONObject json = snapshot(now);
        store(json);
        int quote = place(QuoteWidgetProvider.class, R.layout.widget_quote_medium, 0, 0);
        // The receiver steps by the delta extra from the stored index. The same intent is reused
        // below with its delta overwritten.
        Intent step = new Intent("uz.mysafa.alarm.WIDGET_QUOTE_STEP").putExtra("delta", 5);
        new QuoteStepReceiver().onReceive(app, step);
        // Clamped to the last of three quotes, whose "prev" arrow is dimmed.
        assertEquals("Third quote", text(quote, R.id.quote_text));
        assertEquals("Source three", text(quote, R.id.quote_source));
        assertEquals(0x6BF2F1FA, tint(quote, R.id.quote_prev));
        // From the last quote, -1 lands on the second one, whose empty source hides both the
        // source line and the rule.
        new QuoteStepReceiver().onReceive(app, step.putExtra("delta", -1));
        assertEquals("Second quote", text(quote, R.id.quote_text));
        assertFalse(shown(quote, R.id.quote_source) || shown(quote, R.id.quote_rule));

        // A snapshot whose generatedAt differs by 1 ms counts as newer and resets the index to the
        // first quote. A further -1 from there stays clamped at index 0.
        store(json.put("generatedAt", now + 1));
        update(QuoteWidgetProvider.class);
        assertEquals("First quote", text(quote, R.id.quote_text));
        new QuoteStepReceiver().onReceive(app, step.putExtra("delta", -1));
        assertEquals("First quote", text(quote, R.id.quote_text));
    }

    @Test
    public void horizonShowsTheCurrentHeroAndArmsTheQuarterHourTick() throws Exception {
        JSONObject json = snapshot(now);
        // Each hero entry gives a start and an end in seconds. The first ended an hour ago; the
        // second began a minute ago and ends in twenty minutes, so it is the one shown.
        json.put("hero", new JSONArray()
                .put(new JSONObject().put("from", (now - 2 * HOUR) / 1000).put("at", (now - HOUR) / 1000).put("label", "Old"))
                .put(new JSONObject().put("from", (now - MIN) / 1000).put("at", (now + 20 * MIN) / 1000)
                        .put("kind", "mission").put("label", "Wake-up walk").put("sub", "20 min").put("line", "Outside")));
        store(json);
        int medium = place(HorizonWidgetProvider.class, R.layout.widget_horizon_medium, 0, 0);
        // This is the small layout with 150 by 150 dp options, which the assertions show hides the
        // place and the line.
        int small = place(HorizonWidgetProvider.class, R.layout.widget_horizon_small, 150, 150);
        update(HorizonWidgetProvider.class);

        assertEquals("Wake-up walk", text(medium, R.id.horizon_label));
        assertEquals("20 min", text(medium, R.id.horizon_sub));
        // The line text is drawn with a dot and two spaces in front of it.
        assertEquals("·  Outside", text(medium, R.id.horizon_line));
        assertTrue(shown(medium, R.id.horizon_line) && shown(medium, R.id.horizon_place));
        assertFalse(shown(small, R.id.horizon_place) || shown(small, R.id.horizon_line));
        // The countdown runs to the hero's end, which went into the JSON in seconds and so is
        // truncated like now.
        assertEquals(now / 1000 * 1000 + 20 * MIN, countdownTarget(medium, R.id.horizon_countdown), 2000);
        assertNotNull(((ImageView) view(small, R.id.horizon_band)).getDrawable());

        List<ShadowAlarmManager.ScheduledAlarm> tick = armed("uz.mysafa.alarm.WIDGET_HORIZON_TICK");
        assertEquals(1, tick.size());
        assertEquals(AlarmManager.RTC, tick.get(0).type);
        // The tick is an RTC alarm, not a wakeup one, set at the next multiple of fifteen minutes
        // of epoch time after the current clock, plus two seconds. At 7.5 minutes past a multiple,
        // that is the same multiple plus 15 minutes and 2 s.
        assertEquals((System.currentTimeMillis() / (15 * MIN) + 1) * 15 * MIN + 2000, tick.get(0).triggerAtTime);
        // The tick redraws from the stored snapshot: with the hero gone, the next prayer shows.
        store(snapshot(now));
        // Firing the shadow alarm sends its broadcast, and the looper must be idled for the
        // receiver to run.
        alarms.fireAlarm(tick.get(0));
        ShadowLooper.idleMainLooper();
        assertEquals("NEXT · P-ASR", text(medium, R.id.horizon_label));
        // With nothing ahead the place becomes the label, and the place line is not shown again.
        store(snapshot(now).put("alarms", new JSONArray()).put("prayers", new JSONArray()));
        update(HorizonWidgetProvider.class);
        assertEquals("Tashkent", text(medium, R.id.horizon_label));
        assertFalse(shown(medium, R.id.horizon_place));
    }

    @Test
    public void boundaryIsTheEarliestOfPrayerAlarmAndMidnight() throws Exception {
        JSONObject json = snapshot(now);
        // An alarm before the next prayer wins.
        json.getJSONArray("alarms").getJSONObject(0).put("at", (now + 30 * MIN) / 1000);
        store(json);
        place(NextAlarmWidgetProvider.class, R.layout.widget_alarm_small, 0, 0);
        // The boundary receiver is called directly and re-arms from the stored snapshot. The new
        // trigger is the alarm's +30 min time, truncated to the second, plus two seconds.
        new WidgetBoundaryReceiver().onReceive(app, new Intent("uz.mysafa.alarm.WIDGET_BOUNDARY"));
        assertEquals(now / 1000 * 1000 + 30 * MIN + 2000, armed("uz.mysafa.alarm.WIDGET_BOUNDARY").get(0).triggerAtTime);

        // With nothing ahead, tomorrow at 00:00:05 (local noon now, so twelve hours on).
        json.put("alarms", new JSONArray()).put("prayers", new JSONArray());
        store(json);
        new WidgetBoundaryReceiver().onReceive(app, new Intent("uz.mysafa.alarm.WIDGET_BOUNDARY"));
        List<ShadowAlarmManager.ScheduledAlarm> boundary = armed("uz.mysafa.alarm.WIDGET_BOUNDARY");
        // Re-arming left a single boundary alarm, so the earlier +30 min one was replaced, not
        // added to.
        assertEquals(1, boundary.size());
        // Local noon plus twelve hours is exactly midnight, because the zone offset carried now's
        // milliseconds too. Five seconds past midnight plus the two-second lead gives now + 12 h +
        // 7 s, with no truncation.
        assertEquals(now + 12 * HOUR + 5000 + 2000, boundary.get(0).triggerAtTime);
    }

    @Test
    public void withNoWidgetPlacedBothTicksAreCancelled() {
        AlarmManager am = app.getSystemService(AlarmManager.class);
        Intent boundary = new Intent(app, WidgetBoundaryReceiver.class).setAction("uz.mysafa.alarm.WIDGET_BOUNDARY");
        // Both ticks are armed by hand: one through a PendingIntent built like the boundary's, the
        // other through AlarmUtils.horizonTickPi. With no widget placed, the receiver must leave
        // no alarm scheduled at all.
        am.set(AlarmManager.RTC, now + HOUR, PendingIntent.getBroadcast(app, 7301, boundary, PendingIntent.FLAG_IMMUTABLE));
        am.set(AlarmManager.RTC, now + HOUR, AlarmUtils.horizonTickPi(app, true));
        new WidgetBoundaryReceiver().onReceive(app, new Intent("uz.mysafa.alarm.WIDGET_BOUNDARY"));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void lockedSnapshotShowsTheLockTextAndStillArmsMidnight() throws Exception {
        // A false pro flag locks the snapshot.
        store(snapshot(now).put("pro", false));
        int alarm = place(NextAlarmWidgetProvider.class, R.layout.widget_alarm_medium, 300, 150);
        int quote = place(QuoteWidgetProvider.class, R.layout.widget_quote_medium, 0, 0);
        int horizon = place(HorizonWidgetProvider.class, R.layout.widget_horizon_large, 300, 300);
        // Only the boundary receiver runs here, with no provider update, yet every placed widget
        // is drawn, as the checks below rely on.
        new WidgetBoundaryReceiver().onReceive(app, new Intent("uz.mysafa.alarm.WIDGET_BOUNDARY"));

        // A locked widget shows a fixed title and the snapshot's proLock text in place of its
        // content.
        assertEquals("Safa Tong", text(alarm, R.id.alarm_eyebrow));
        assertEquals("Get Pro", text(alarm, R.id.alarm_empty));
        assertEquals("Get Pro", text(quote, R.id.quote_empty));
        assertFalse(shown(quote, R.id.quote_text) || shown(quote, R.id.quote_prev));
        assertEquals("Safa Tong", text(horizon, R.id.horizon_label));
        assertFalse(shown(horizon, R.id.horizon_place) || shown(horizon, R.id.horizon_countdown));
        // Locked snapshots have no next prayer or alarm; midnight is still the boundary.
        List<ShadowAlarmManager.ScheduledAlarm> boundary = armed("uz.mysafa.alarm.WIDGET_BOUNDARY");
        assertEquals(1, boundary.size());
        assertEquals(now + 12 * HOUR + 5000 + 2000, boundary.get(0).triggerAtTime);
    }

    @Test
    public void tappingAWidgetOpensItsSafaLink() throws Exception {
        store(snapshot(now));
        int alarm = place(NextAlarmWidgetProvider.class, R.layout.widget_alarm_small, 0, 0);
        // Clicking the root view fires the PendingIntent set on it. The started intent's data is
        // checked, then resolved through the package manager to find the activity that handles it.
        Intent started = click(alarm, R.id.widget_root);
        assertEquals("safa://alarms", started.getDataString());
        assertEquals("uz.mysafa.alarm.MainActivity",
                app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }
}
