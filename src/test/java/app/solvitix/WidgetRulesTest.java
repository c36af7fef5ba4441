/*
 * Checks the rules the widgets rest on, under Robolectric and without placing a widget. These are
 * the size bucket chosen from a widget's option bundle, parsing a version 1 snapshot from JSON,
 * the locked copy a snapshot becomes when pro is off, and loading a stored snapshot from the
 * "safa_widget" preferences. It also draws the sun path chart into a bitmap. Most checks call
 * static helpers on plain values; only the stored snapshot and the chart need the application
 * context.
 */
package app.solvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.WidgetSnapshots;

/** The rules the widgets rest on: size buckets, snapshot parsing, the locked copy, the chart. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * Builds the option bundle a launcher gives a widget, holding only the two minimum size keys
     * that the bucket rule reads.
     */
    static Bundle size(int width, int height) {
        Bundle options = new Bundle();
        options.putInt("appWidgetMinWidth", width);
        options.putInt("appWidgetMinHeight", height);
        return options;
    }

    @Test
    public void sizeBucketsNeedWidthForMediumAndBothForLarge() {
        // Without options, the given fallback comes back unchanged.
        assertEquals(WidgetSize.MEDIUM, WidgetRenderer.sizeFromOptions(null, WidgetSize.MEDIUM));
        assertEquals(WidgetSize.SMALL, WidgetRenderer.sizeFromOptions(size(0, 0), WidgetSize.SMALL));
        // 300 × 180 is wide enough for medium but not tall enough for large. 180 × 300 is too
        // narrow for medium, so it is small even with LARGE as fallback. 250 × 250 passes both and
        // is large.
        assertEquals(WidgetSize.MEDIUM, WidgetRenderer.sizeFromOptions(size(300, 180), WidgetSize.SMALL));
        assertEquals(WidgetSize.SMALL, WidgetRenderer.sizeFromOptions(size(180, 300), WidgetSize.LARGE));
        assertEquals(WidgetSize.LARGE, WidgetRenderer.sizeFromOptions(size(250, 250), WidgetSize.SMALL));
    }

    @Test
    public void parsingAcceptsVersionOneAndTurnsSecondsIntoMillis() throws Exception {
        // A snapshot without "v", or with any version other than 1, parses to null.
        assertNull(WidgetSnapshots.parseSnapshot(new JSONObject()));
        assertNull(WidgetSnapshots.parseSnapshot(new JSONObject().put("v", 2)));
        // Times in the JSON are seconds: alarm "at" 90, prayer "at" 60 and hero 1 and 2 must come
        // out as 90,000, 60,000, 1,000 and 2,000 ms. "lat" is given as a string, not a number.
        JSONObject json = new JSONObject().put("v", 1).put("generatedAt", 1234).put("lat", "north")
                .put("alarms", new JSONArray().put(new JSONObject().put("at", 90).put("time", "07:00")))
                .put("prayers", new JSONArray().put(new JSONObject().put("key", "fajr").put("at", 60)))
                .put("quotes", new JSONArray().put(new JSONObject().put("text", "Q").put("arabic", JSONObject.NULL)))
                .put("hero", new JSONArray().put(new JSONObject().put("from", 1).put("at", 2)));
        Snapshot snapshot = WidgetSnapshots.parseSnapshot(json);
        // generatedAt is taken as given and not scaled to milliseconds.
        assertEquals(1234, snapshot.generatedAt);
        AlarmItem alarm = snapshot.alarms.get(0);
        assertEquals(90_000, alarm.at);
        // Missing alarm fields get defaults: kind "regular" and an empty label.
        assertEquals("regular", alarm.kind);
        assertEquals("", alarm.label);
        assertEquals(60_000, snapshot.prayers.get(0).at);
        // A JSON null becomes a Java null, not the text "null".
        assertNull(snapshot.quotes.get(0).arabic);
        assertEquals(1000, snapshot.hero.get(0).from);
        assertEquals(2000, snapshot.hero.get(0).at);
        // Defaults: pro and prayers on, no coordinates, empty copy.
        assertTrue(snapshot.pro && snapshot.showPrayers);
        // The string "north" is not taken as a latitude, and "lng" is absent, so both come out
        // null.
        assertNull(snapshot.lat);
        assertNull(snapshot.lng);
        assertEquals("", snapshot.copy.proLock);
        // A snapshot holding only the version parses with empty lists.
        assertTrue(WidgetSnapshots.parseSnapshot(new JSONObject().put("v", 1)).alarms.isEmpty());
    }

    @Test
    public void lockedCopyKeepsPlaceAndChipsButDropsContent() throws Exception {
        // Seven copy texts; the locked copy keeps "Now", "Soon" and "Unlock" and replaces the
        // other four.
        CopyText copy = new CopyText("Next", "None", "Now", "Soon", "Quote", "Empty", "Unlock");
        // One single-prayer list serves for every list argument of the snapshot.
        List one = java.util.Collections.singletonList(new PrayerItem("fajr", "Fajr", 1, "05:00"));
        Snapshot pro = new Snapshot(5, "Home", "Today", one, one, one, copy, true, 1.0, 2.0, false, one);
        // With pro on, asLocked returns the same instance rather than a copy.
        assertSame(pro, pro.asLocked());
        Snapshot locked = new Snapshot(5, "Home", "Today", one, one, one, copy, false, 1.0, 2.0, false, one).asLocked();
        // With pro off, the place becomes a fixed locked title and the date line takes the copy's
        // unlock text.
        assertEquals("\ud83d\udd12 Safa Tong", locked.place);
        assertEquals("Unlock", locked.dateLine);
        assertEquals(new CopyText("Safa Tong", "Unlock", "Now", "Soon", "Safa Tong", "Unlock", "Unlock"), locked.copy);
        // Every content list is emptied, while the coordinates are kept.
        assertTrue(locked.alarms.isEmpty() && locked.prayers.isEmpty() && locked.quotes.isEmpty() && locked.hero.isEmpty());
        assertEquals(2.0, locked.lng, 0);

        // A stored snapshot with pro off comes back locked; an unreadable one not at all.
        Application app = RuntimeEnvironment.getApplication();
        // commit writes before it returns, so loadSnapshot sees the new value at once.
        app.getSharedPreferences("safa_widget", 0).edit().putString("snapshot", "{\"v\":1,\"pro\":false}").commit();
        assertEquals("\ud83d\udd12 Safa Tong", WidgetSnapshots.loadSnapshot(app).place);
        app.getSharedPreferences("safa_widget", 0).edit().putString("snapshot", "{broken").commit();
        // Stored text that is not valid JSON loads as null instead of raising an error.
        assertNull(WidgetSnapshots.loadSnapshot(app));
    }

    /** Robolectric's legacy graphics keep no pixels, so the bitmap's size is what can be read. */
    @Test
    public void sunChartDrawsABitmapWithAndWithoutCoordinates() {
        // Prayer times are set around the real clock: sunrise an hour back, asr one hour and
        // maghrib two hours ahead.
        long now = System.currentTimeMillis();
        List prayers = java.util.Arrays.asList(
                new PrayerItem("sunrise", "Sunrise", now - 3_600_000, "06:00"),
                new PrayerItem("asr", "Asr", now + 3_600_000, "15:00"),
                new PrayerItem("maghrib", "Maghrib", now + 7_200_000, "18:00"));
        Application app = RuntimeEnvironment.getApplication();
        // The chart is drawn once with coordinates and once with both latitude and longitude null.
        for (Double lat : new Double[] {41.3, null}) {
            SunPathChart chart = new SunPathChart(now, lat, lat == null ? null : 69.28, prayers, true,
                    now + 3_600_000, now + 7_200_000, 1f, 0.6);
            // The bitmap is the chart size times the scale: 330 × 2 = 660 by 76 × 2 = 152 pixels.
            Bitmap bitmap = chart.renderChart(app, 330f, 76f, 2f);
            assertEquals(660, bitmap.getWidth());
            assertEquals(152, bitmap.getHeight());
            // Legacy graphics record each path drawn on the bitmap: the ridges close along the
            // bottom edge in the chart's own units, and the marker still ahead gets its pin last.
            String drawn = shadowOf(bitmap).getDescription();
            assertTrue(drawn.contains("Point(330.0,76.0,LINE_TO)"));
            assertTrue(drawn.endsWith("Path [Point(-4.4,3.2,MOVE_TO)]"));
        }
    }
}
