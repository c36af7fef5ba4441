/*
 * Draws a 12-hour strip of sky, sun path and horizon for a given time and place into a bitmap. The
 * constructor fixes the window around timeMillis. renderChart samples the sun's altitude across
 * that window, and this one curve drives the sky glow, star visibility, sun height and ridge rim
 * tint. It then paints layers back to front: glow, stars, shooting star, clouds, the clipped sun
 * and moon, birds, ridges with silhouettes, horizon tags, the sweep towards nowMillis, the marker
 * pin, the sun line and an edge fade. toDayFraction maps a time to a horizontal fraction for all
 * of these, and getEvents turns the event list into the tags drawn on the horizon.
 */
package app.solvitix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import kotlin.collections.CollectionsKt;
import app.continuation.ListTransform;
import app.logging.Logger2;
import app.noise.NoiseTable;
import app.util.Angles;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import uz.mysafa.alarm.R;

/**
 * Holds the immutable inputs for one frame; renderChart builds a fresh bitmap on each call and
 * keeps no drawing state between calls.
 */
public final class SunPathChart {
    public final long timeMillis;
    public final Double latitude;
    public final Double longitude;
    /**
     * Raw list whose elements getEvents casts to PrayerItem, so any other element type fails with
     * a ClassCastException there.
     */
    public final List events;
    public final boolean showPrayers;
    /**
     * Nullable; null disables both the sweep along the horizon and the current-tag highlight.
     */
    public final Long nowMillis;
    /**
     * Nullable; the pin is drawn only for a value after timeMillis that falls inside the window.
     */
    public final Long markerMillis;
    /**
     * Multiplies only the label text sizes; all geometry is scaled by the density passed to
     * renderChart instead.
     */
    public final float scale;
    /**
     * Fraction of the chart height at which the horizon sits, e.g. 0.7 on a chart 104 units tall
     * puts it at 72.8.
     */
    public final double horizonRatio;
    
    public final long dayStart;
    public final long dayEnd;

    /**
     * No argument is validated here; a null latitude or longitude is handled later by drawing a
     * flat curve.
     */
    public SunPathChart(
            long timeMillis,
            Double latitude,
            Double longitude,
            List events,
            boolean showPrayers,
            Long nowMillis,
            Long markerMillis,
            float scale,
            double horizonRatio
    ) {
        this.timeMillis = timeMillis;
        this.latitude = latitude;
        this.longitude = longitude;
        this.events = events;
        this.showPrayers = showPrayers;
        this.nowMillis = nowMillis;
        this.markerMillis = markerMillis;
        this.scale = scale;
        this.horizonRatio = horizonRatio;
        
        // The chart spans 12 hours: from 5 hours before timeMillis to 7 hours after it.
        this.dayStart = timeMillis - 18000000L;
        this.dayEnd = timeMillis + 25200000L;
    }

    /**
     * Replaces the alpha of color and keeps its RGB. Alpha is clamped to [0, 1] and truncated
     * after scaling, so 0.5 gives 127 and 1.2 gives 255.
     */
    public static int withAlpha(double alpha, int color) {
        return Color.argb((int) (RangesKt.coerceIn(alpha, 0.0, 1.0) * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Linear interpolation over evenly spaced samples, t in [0, 1]. */
    public static final double interpolate(double[] values, double t) {
        // Maps t onto the sample index range and blends the two neighbours. With 97 samples, t =
        // 0.5 gives pos 48 and frac 0, so values[48]. With t = 1, pos is 96, the index is clamped
        // to 95 and frac becomes 1, which returns the last sample instead of reading past the
        // array. At least two samples are needed for the clamp range to be valid.
        double pos = RangesKt.coerceIn(t, 0.0, 1.0) * (values.length - 1);
        int index = RangesKt.coerceIn((int) Math.floor(pos), 0, values.length - 2);
        double frac = pos - index;
        double start = (1 - frac) * values[index];
        return values[index + 1] * frac + start;
    }

    /** Horizontal glow band whose alpha follows the samples, faded in from top to bottom. */
    public static final void drawGlowBand(float width, Canvas canvas, Paint paint, float[] stops, double top, double height, double[] alphas) {
        // The glow is drawn into an offscreen layer limited to the band, so the DST_IN mask below
        // affects only this band and not what is already on the canvas.
        RectF band = new RectF(0.0F, (float) top, width, (float) (top + height));
        int saveCount = canvas.saveLayer(band, null);
        int length = alphas.length;
        int[] colors = new int[length];
        for (int i = 0; i < length; i++) {
            // One colour per alpha sample; stops must have the same length as alphas, as
            // LinearGradient requires.
            colors[i] = withAlpha(alphas[i], 0xFFE9B44C);
        }
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        // The gradient spans the full width, so sample i lands at stops[i] of the width, matching
        // the time it was taken at.
        paint.setShader(new LinearGradient(0.0F, 0.0F, width, 0.0F, colors, stops, mode));
        canvas.drawRect(band, paint);
        Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the band's pixels scaled by the mask alpha, which rises from 0 at band.top
        // to 1 at band.bottom, so the glow fades in towards the bottom of the band.
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mask.setShader(new LinearGradient(0.0F, band.top, 0.0F, band.bottom, 0x00000000, 0xFF000000, mode));
        canvas.drawRect(band, mask);
        canvas.restoreToCount(saveCount);
        // The caller's paint is reused for later drawing, so its shader is cleared once the layer
        // has been merged.
        paint.setShader(null);
    }

    /**
     * Blends each ARGB channel independently; t = 0 gives from and t = 1 gives to.
     */
    public static int blendColor(double t, int from, int to) {
        return Color.argb(lerpChannel(t, Color.alpha(from), Color.alpha(to)), lerpChannel(t, Color.red(from), Color.red(to)),
                lerpChannel(t, Color.green(from), Color.green(to)), lerpChannel(t, Color.blue(from), Color.blue(to)));
    }

    public static final int lerpChannel(double t, int from, int to) {
        // Truncates towards zero and clamps. For example, t = 0.5 from 0 to 255 gives 127, and a t
        // outside [0, 1] extrapolates but cannot leave the channel range.
        return RangesKt.coerceIn((int) ((to - from) * t + from), 0, 255);
    }

    /**
     * width and height are in density-independent units; the bitmap holds width*density by
     * height*density pixels.
     */
    public final Bitmap renderChart(Context context, float width, float height, float density) {
        // The pixel size is truncated and is at least 1, so createBitmap never gets a zero
        // dimension, even for tiny sizes.
        Bitmap bitmap = Bitmap.createBitmap(
                Math.max(1, (int)(width * density)),
                Math.max(1, (int)(height * density)),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // After this scale, all drawing below uses width and height units, while the bitmap holds
        // density times as many pixels.
        canvas.scale(density, density);

        double W = width;
        double H = height;
        // A chart one unit or smaller returns the blank bitmap before any sampling or drawing.
        if (W <= 1 || H <= 1) return bitmap;

        double horizonY = H * horizonRatio;
        double unit = H / 104.0; // design unit relative to a 104pt chart height
        // sizeScale grows with the square root of the chart height and is clamped. For example, H
        // = 104 gives 1.0, and H = 416 gives sqrt(4) = 2, which is clamped to 1.5.
        double sizeScale = RangesKt.coerceIn(Math.sqrt(unit), 0.8, 1.5);

        long dayStart = this.dayStart;
        // The same 12-hour span as dayEnd minus dayStart.
        double dayDurationMs = 12.0 * 60.0 * 60.0 * 1000.0;
        double[] altitudes;
        if (latitude == null || longitude == null) {
            // No location: render a flat curve well below the horizon.
            altitudes = new double[97];
            // The constant -30 makes every altitude-driven effect see the sun far below the
            // horizon across the whole window.
            for (int i = 0; i < altitudes.length; i++) altitudes[i] = -30.0;
        } else {
            double latitude = this.latitude;
            double longitude = this.longitude;
            altitudes = new double[97]; // one sample every 7.5 minutes
            for (int i = 0; i < altitudes.length; i++) {
                // Sample i sits at i/96 of the window: i = 0 is dayStart, i = 48 is six hours in,
                // and i = 96 is dayEnd.
                double offset = dayDurationMs * i / (altitudes.length - 1);
                if (Double.isNaN(offset)) {
                    Logger2.error("Cannot round NaN value.");
                    return null;
                }
                long t = dayStart + Math.round(offset);
                // Low-precision solar position
                double jd = 2440587.5 + t / 86400000.0;
                // Days since the J2000 epoch; the Julian date above is the Unix time in millis
                // converted to days plus the epoch offset.
                double n = jd - 2451545.0;
                // Mean longitude of the sun in degrees.
                double l = Angles.normalizeDegrees(280.460 + 0.9856474 * n);
                // Mean anomaly, converted to radians for the sine terms.
                double g = Angles.normalizeDegrees(357.528 + 0.9856003 * n) * Math.PI / 180.0;
                // Ecliptic longitude: the mean longitude plus the equation-of-centre correction,
                // in radians.
                double ecl = Angles.normalizeDegrees(l + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g)) * Math.PI / 180.0;
                // Obliquity of the ecliptic in radians.
                double e = (23.439 - 0.0000004 * n) * Math.PI / 180.0;
                // Declination and right ascension follow from rotating the ecliptic longitude by
                // the obliquity; atan2 keeps ra in the correct quadrant.
                double dec = Math.asin(Math.sin(e) * Math.sin(ecl));
                double ra = Math.atan2(Math.cos(e) * Math.sin(ecl), Math.cos(ecl));
                // Greenwich mean sidereal time in degrees.
                double gmst = Angles.normalizeDegrees(280.46061837 + 360.98564736629 * n);
                // This is the local hour angle: sidereal time plus east longitude minus right
                // ascension, in radians.
                double lst = Angles.normalizeDegrees(gmst + longitude - ra * 180.0 / Math.PI) * Math.PI / 180.0;
                double lat = latitude * Math.PI / 180.0;
                // Altitude from the spherical law of cosines. The argument is clamped to [-1, 1]
                // so that rounding cannot make asin return NaN.
                double alt = Math.asin(RangesKt.coerceIn(Math.sin(lat) * Math.sin(dec) + Math.cos(lat) * Math.cos(dec) * Math.cos(lst), -1.0, 1.0)) * 180.0 / Math.PI;
                altitudes[i] = alt;
            }
        }
        // maxSun stays null only for an empty array, which the fixed 97-sample arrays never are.
        Double maxSun = null;
        if (altitudes.length != 0) {
            maxSun = altitudes[0];
            for (int i = 1; i <= altitudes.length - 1; i++) {
                maxSun = java.lang.Math.max(maxSun, altitudes[i]);
            }
        }
        // Peak altitude in the window, floored at 20 degrees. A peak of 65 stays 65, while a
        // winter peak of 12 becomes 20, so a low sun is not stretched to the top of the chart.
        double maxSunAltitude = java.lang.Math.max(20.0, maxSun != null ? maxSun : 20.0);

        // ── Frame state ──
        long timeMillis = this.timeMillis;
        // timeMillis is 5 of the 12 hours past dayStart, so t is 5/12 (about 0.417), and the sun
        // is drawn at that fraction of the width.
        double t = RangesKt.coerceIn(toDayFraction(timeMillis), 0.0, 1.0);
        // Altitude at the current time, read from the sampled curve rather than recomputed.
        double currentSunAltitude = interpolate(altitudes, t);
        double daylight = LayoutMath.smoothstep(-4.0, 10.0, currentSunAltitude);   // 1 = full day
        double dusk = LayoutMath.smoothstep(-3.0, -14.0, currentSunAltitude);   // 1 = full darkness
        // startMin and nowMin are absolute minutes since the Unix epoch. Ridges and silhouettes
        // are keyed on startMin and the animations on nowMin, so they scroll or move as time
        // advances.
        double startMin = dayStart / 60000.0;
        double nowMin = timeMillis / 60000.0;
        long quarterIdx = (long) Math.floor(timeMillis / 900000.0); // slow events: once per 15 min

        // Choices below read this table at fixed offsets from time-derived indices, so each star,
        // cloud, bird or silhouette is tied to its own index.
        NoiseTable rng = new NoiseTable();

        // ── Sky glow + horizon band (follows the altitude curve) ──
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // stops[i] = i/96 matches the sample times, so gradients built from per-sample colours
        // line up horizontally with the altitude curve.
        float[] stops = new float[altitudes.length];
        for (int i = 0; i < stops.length; i++) stops[i] = i / (altitudes.length - 1.0f);
        double[] dayGlowAlpha = new double[altitudes.length];
        for (int i = 0; i < dayGlowAlpha.length; i++) {
            dayGlowAlpha[i] = 0.09 * LayoutMath.smoothstep(-4.0, 10.0, altitudes[i]);
        }
        // Day glow over the whole sky down to the horizon, at most 0.09 alpha where a sample's sun
        // is high.
        drawGlowBand((float)W, canvas, p, stops, 0.0, horizonY, dayGlowAlpha);

        // A band 34 units tall sitting directly on the horizon.
        double haBandTop = horizonY - 34 * unit;
        double haBandHeight = 34 * unit;
        double[] haBandAlpha = new double[altitudes.length];
        for (int i = 0; i < haBandAlpha.length; i++) {
            // Gaussian in altitude: 0.32 at 0 degrees, about 0.118 at plus or minus 7, and near
            // 0.006 at 14, so this band lights up only where the sun is near the horizon.
            haBandAlpha[i] = 0.32 * Math.exp(-Math.pow(altitudes[i] / 7, 2));
        }
        drawGlowBand((float)W, canvas, p, stops, haBandTop, haBandHeight, haBandAlpha);

        // ── Stars (eased in as night falls; twinkle) ──
        long cell = 600000; // 10-minute cells
        // Star cells cover the window in absolute 10-minute slots, so each star belongs to a time
        // and drifts left as the window advances.
        long iFrom = dayStart / cell;
        long iTo = dayEnd / cell;
        double twinkleTime = nowMin / 5;
        for (long i = iFrom; i <= iTo; i++) {
            for (int s = 0; s < 2; s++) {
                // Two stars per cell, with indices 2i and 2i+1; the +3, +7 and +11 offsets below
                // read other table values for phase, height and radius.
                long idx = 2 * i + s;
                long cellStart = i * cell;
                // The star's offset within its cell in milliseconds, scaled from the table value.
                double offset = ((Number) rng.valueAt(idx)).doubleValue() * 600000;
                if (Double.isNaN(offset)) {
                    Logger2.error("Cannot round NaN value.");
                    return null;
                }
                double fXd = toDayFraction(Math.round(offset) + cellStart);
                // Stars from the edge cells that fall outside the window are skipped.
                if (fXd < 0 || fXd > 1) continue;
                // Visibility follows the sun's altitude at the star's own x, so stars show only
                // over the dark part of the curve.
                double visible = LayoutMath.smoothstep(-3.0, -14.0, interpolate(altitudes, fXd));
                if (visible <= 0.02) continue;

                double ry = (horizonY - 30) * ((Number) rng.valueAt(7 + idx)).doubleValue() + 5;
                double phase = (((Number) rng.valueAt(3 + idx)).doubleValue() * 1.6 + 0.9) * twinkleTime;
                // twinkle = 0.4 + 0.6 * (sin + 1)/2, so brightness oscillates between 40% and
                // 100%. The idx term puts neighbouring stars out of step, and the phase speed
                // differs per star.
                double twinkle = (Math.sin(idx * 1.3 + phase) * 0.5 + 0.5) * 0.6 + 0.4;
                double radius = ((Number) rng.valueAt(idx + 11)).doubleValue() * 0.8 + 0.6;
                p.setColor(withAlpha(visible * twinkle * 0.85, 0xFFFFFFFF));
                canvas.drawCircle((float)(fXd * W), (float)ry, (float)radius, p);
            }
        }

        // ── Shooting star (sparse, night only) ──
        long q = quarterIdx;
        // The noise test at quarterIdx lets only some quarter-hours have a meteor; within one
        // quarter, its position and progress stay fixed.
        if (dusk > 0.5) {
            if (((Number) rng.valueAt(101 + q)).doubleValue() < 0.3) {
                double ph = ((Number) rng.valueAt(107 + q)).doubleValue() * 0.3 + 0.4;
                double x = (((Number) rng.valueAt(103 + q)).doubleValue() * 0.7 + 0.15) * W;
                double y = ((Number) rng.valueAt(105 + q)).doubleValue() * horizonY * 0.25 + 6;
                double len = 46 * sizeScale;
                double dy = 18 * sizeScale;
                // ph is the progress along the streak: the head is ph*len from (x, y), and the
                // tail trails 0.35 behind, floored at the start. With ph = 0.5, the head is at 23
                // and the tail at 6.9 times sizeScale along x.
                double tail = ph - 0.35;
                float endX = (float)(Math.max(0.0, tail) * len + x);
                float endY = (float)(Math.max(0.0, tail) * dy + y);
                float startX = (float)(len * ph + x);
                float startY = (float)(dy * ph + y);
                Paint sp = new Paint(Paint.ANTI_ALIAS_FLAG);
                sp.setStyle(Paint.Style.STROKE);
                sp.setStrokeWidth(1.2f);
                sp.setStrokeCap(Paint.Cap.ROUND);
                // The gradient runs from a transparent tail to the head, whose alpha
                // sin(ph*pi)*0.9 reaches 0.9 at ph = 0.5.
                sp.setShader(new LinearGradient(
                        endX, endY,
                        startX, startY,
                        withAlpha(0.0, 0xFFFFFFFF),
                        withAlpha(Math.sin(ph * Math.PI) * 0.9, 0xFFFFFFFF),
                        Shader.TileMode.CLAMP));
                canvas.drawLine(endX, endY, startX, startY, sp);
            }
        }

        // ── Clouds ──
        Paint cp = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Cloud alpha is 0.07 with daylight 1 and 0.0315 with daylight 0.
        cp.setColor(withAlpha((daylight * 0.55 + 0.45) * 0.07, 0xFFFFFFFF));
        cp.setMaskFilter(new BlurMaskFilter((float)(sizeScale * 3.5), BlurMaskFilter.Blur.NORMAL));
        for (int i = 0; i < 4; i++) {
            long idx = i;
            // Speed in units per minute of nowMin, taken from the table.
            double speed = (((Number) rng.valueAt(idx + 40L)).doubleValue() * 3.5 + 2.5) * 0.35;
            double cloudSpan = W + 90;
            // The position advances with nowMin, wraps over W + 90, and is shifted by 45. Each
            // cloud therefore travels from 45 units left of the chart to 45 units right of it
            // before reappearing; with W = 300 the wrap span is 390.
            double cloudX = (speed * nowMin + ((Number) rng.valueAt(idx + 20L)).doubleValue() * cloudSpan) % cloudSpan - 45;
            double cloudY = (((Number) rng.valueAt(30L + idx)).doubleValue() * 0.32 + 0.16) * horizonY;
            double r = (((Number) rng.valueAt(idx + 50L)).doubleValue() * 6 + 7) * sizeScale;
            Path cloudPath = new Path();
            // A flat oval plus two overlapping circles, softened by the blur filter, form one
            // cloud.
            cloudPath.addOval(new RectF((float)(cloudX - 1.8 * r), (float)(cloudY - 0.65 * r),
                    (float)(cloudX + 1.8 * r), (float)(cloudY + 0.65 * r)), Path.Direction.CW);
            cloudPath.addCircle((float)(cloudX - r * 0.6), (float)(cloudY - r * 0.35), (float)(r * 0.75), Path.Direction.CW);
            double half = r * 0.5;
            cloudPath.addCircle((float)(cloudX + half), (float)(cloudY - half), (float)(r * 0.95), Path.Direction.CW);
            canvas.drawPath(cloudPath, cp);
        }

        // ── Ridge outlines: 65 points per preset ──
        List ridgeOutlines = new ArrayList();
        for (Object presetObj : LayoutMath.presets) {
            LayerPreset mtn = (LayerPreset) presetObj;
            // 65 points give 64 segments across the width.
            float[][] ar = new float[65][];
            for (int s = 0; s <= 64; s++) {
                double fx = s / 64.0;
                double x = fx * W;
                // dx is the absolute minute under this x, so the ridge shape depends on wall-clock
                // time and scrolls left as the window moves.
                double dx = fx * 720.0 + startMin;
                double base = horizonY - mtn.baseOffset * unit;
                // Larger wave values raise the ridge, because y grows downwards.
                double y = base - mtn.amplitude * unit * LayoutMath.wave(mtn.frequency * dx, mtn.phase);
                ar[s] = new float[]{(float)x, (float)y};
            }
            ridgeOutlines.add(ar);
        }

        // ── Sun position ──
        double sunX = t * W;
        double plateau = 26 * sizeScale; // sun glow radius
        // ratio is the current altitude over the window's peak, so the highest sample reaches the
        // top of the arc and a negative altitude goes below the horizon.
        double ratio = RangesKt.coerceIn(currentSunAltitude / maxSunAltitude, -1.0, 1.0);
        // Height left above the horizon after reserving the glow radius plus two units, floored at
        // 0.
        double arc = Math.max(0.0, horizonY - plateau - 2 * unit); // available vertical space
        double arcAngle = ratio * Math.PI / 2.0;
        // Worked example: horizonY 80, unit 1 and sizeScale 1 give an arc of 52. Ratio 0.5 gives
        // sin(pi/4) ≈ 0.707 and sunY ≈ 43.2, and ratio 1 gives 28.
        double sunY = horizonY - arc * Math.sin(arcAngle);

        // Sun and moon are clipped to the sky above the third ridge
        Path moonClip = new Path();
        // Polygon from the top-left corner along the third ridge outline to the top-right corner.
        // presets must hold at least three entries, or get(2) throws.
        moonClip.moveTo(0, 0);
        float[][] nearest = (float[][]) ridgeOutlines.get(2);
        for (float[] pt : nearest) moonClip.lineTo(pt[0], pt[1]);
        moonClip.lineTo((float)W, 0);
        moonClip.close();

        // Saving before the clip lets the restore after the moon remove it again for the birds and
        // ridges.
        canvas.save();
        canvas.clipPath(moonClip);

        // sunVisible fades the sun out as it sinks; at 0, nothing of the sun is drawn.
        double sunVisible = LayoutMath.smoothstep(-7.0, 1.0, currentSunAltitude);
        if (sunVisible > 0) {
            // Radial glow
            p.setShader(new RadialGradient(
                    (float)sunX, (float)sunY, (float)plateau,
                    new int[] { withAlpha(sunVisible * 0.6, 0xFFE9B44C), withAlpha(0.0, 0xFFE9B44C) },
                    null, Shader.TileMode.CLAMP));
            // The glow radius equals plateau, which the arc computation reserved, so a sun at its
            // peak keeps its glow inside the top edge.
            canvas.drawCircle((float)sunX, (float)sunY, (float)plateau, p);
            p.setShader(null);

            // Sun rays, slowly rotating
            double rotation = nowMin * 0.3;
            // rotation grows by 0.3 radians per minute of nowMin.
            Paint rp = new Paint(Paint.ANTI_ALIAS_FLAG);
            rp.setStyle(Paint.Style.STROKE);
            rp.setStrokeWidth(1.3f);
            rp.setStrokeCap(Paint.Cap.ROUND);
            rp.setColor(withAlpha(sunVisible * 0.75, 0xFFE9B44C));
            for (int j = 0; j < 10; j++) {
                double ang = j * Math.PI / 5.0 + rotation; // 10 rays
                // Rays are 36 degrees apart and start 8.5*sizeScale from the centre; each ray's
                // length varies between 3.2 and 5.0 times sizeScale.
                double rayLen = ((Math.sin(j * 0.8 + 7.8 * rotation) * 0.5 + 0.5) * 1.8 + 3.2) * sizeScale;
                double inner = 8.5 * sizeScale, out = inner + rayLen;
                canvas.drawLine((float)(Math.cos(ang) * inner + sunX),
                        (float)(Math.sin(ang) * inner + sunY),
                        (float)(Math.cos(ang) * out + sunX),
                        (float)(Math.sin(ang) * out + sunY), rp);
            }

            // Core disc
            p.setColor(withAlpha(sunVisible, 0xFFE9B44C));
            canvas.drawCircle((float)sunX, (float)sunY, (float)(6 * sizeScale), p);
        }

        // ── Moon: glow and crescent ──
        if (dusk > 0.01) {
            // The moon shares the sun's x but sits at a fixed height near the top of the sky.
            double moonY = horizonY * 0.2 + 6;
            // Pulses between 0.7 and 1.0 times dusk.
            double breathe = (Math.sin(nowMin * 0.7) * 0.15 + 0.85) * dusk;
            float moonR = (float)(15 * sizeScale);
            p.setShader(new RadialGradient(
                    (float)sunX, (float)moonY, moonR,
                    new int[] { withAlpha(breathe * 0.2, 0xFFFFF4DA), withAlpha(0.0, 0xFFFFF4DA) },
                    null, Shader.TileMode.CLAMP));
            canvas.drawCircle((float)sunX, (float)moonY, moonR, p);
            p.setShader(null);

            // Crescent: disc minus an offset circle
            Path crescent = new Path();
            crescent.addCircle((float)sunX, (float)moonY, (float)(6 * sizeScale), Path.Direction.CW);
            Path cut = new Path();
            cut.addCircle((float)(3 * sizeScale + sunX), (float)(moonY - 2 * sizeScale), (float)(5.2 * sizeScale), Path.Direction.CW);
            // Subtracting a smaller circle shifted right and up leaves a crescent with its opening
            // on that side.
            crescent.op(cut, Path.Op.DIFFERENCE);
            p.setColor(withAlpha(breathe * 0.95, 0xFFFFF4DA));
            canvas.drawPath(crescent, p);
        }

        // Ends the ridge clip; everything after this draws over the full bitmap.
        canvas.restore();

        // ── Flock of three birds (daytime, occasional) ──
        if (daylight > 0.4 && ((Number) rng.valueAt(q + 109)).doubleValue() < 0.4) {
             // Birds use the same quarterIdx as the shooting star, so a flock keeps its place and
             // direction for 15 minutes.
             double dir = ((Number) rng.valueAt(q + 111)).doubleValue() > 0.5 ? 1.0 : -1.0;
             double sx = (((Number) rng.valueAt(q + 113)).doubleValue() * 0.6 + 0.2) * W;
             double sy = (((Number) rng.valueAt(q + 115)).doubleValue() * 0.25 + 0.22) * horizonY;
             Paint wp = new Paint(Paint.ANTI_ALIAS_FLAG);
             wp.setStyle(Paint.Style.STROKE);
             wp.setStrokeWidth(1.1f);
             wp.setStrokeCap(Paint.Cap.ROUND);
             wp.setStrokeJoin(Paint.Join.ROUND);
             wp.setColor(withAlpha(daylight * 0.45, 0xFFF2F1FA));
             for (int w = 0; w < 3; w++) {
                 // Each following bird is 9*sizeScale further back against dir, alternating
                 // between 2 above and 5 below sy.
                 double cx = sx - dir * w * 9 * sizeScale;
                 double cy = (w % 2 == 1 ? 5.0 : -2.0) * sizeScale + sy;
                 // flap depends only on w and q, so poses differ per bird but do not animate
                 // within a quarter.
                 double flap = Math.sin(w * 1.7 + q * 1.7) * 2.2 * sizeScale;
                 double wing = 3.6 * sizeScale;
                 double ctrl = sizeScale * 1.6;
                 float tipY = (float)(cy - 1.2 * sizeScale - flap);
                 float ctrlY = (float)(cy - sizeScale * 1.8 - flap);
                 Path wispPath = new Path();
                 // Two quadratic curves meet at (cx, cy), with wing tips raised by 1.2*sizeScale
                 // plus flap, forming a V.
                 wispPath.moveTo((float)(cx - wing), tipY);
                 wispPath.quadTo((float)(cx - ctrl), ctrlY, (float)cx, (float)cy);
                 wispPath.quadTo((float)(cx + ctrl), ctrlY, (float)(cx + wing), tipY);
                 canvas.drawPath(wispPath, wp);
             }
        }

        // ── Ridges (filled back to front) with rims and silhouettes ──
        int top = withAlpha(0.07, 0xFFFFFFFF);
        // Rim colours blend from the faint top colour towards nearColor where the sun is near the
        // horizon.
        int nearColor = withAlpha(0.55, 0xFFE9B44C);
        
        int iRidge = 0;
        for (Object obj : LayoutMath.presets) {
            LayerPreset mtn = (LayerPreset) obj;
            float[][] ar = (float[][]) ridgeOutlines.get(iRidge);
            Path ridge = new Path();
            // Closed polygon from the bottom-left corner along the outline to the bottom-right
            // corner.
            ridge.moveTo(0, (float)H);
            for (float[] pt : ar) ridge.lineTo(pt[0], pt[1]);
            ridge.lineTo((float)W, (float)H);
            ridge.close();
            // Fill alpha grows with the preset's shade, and later presets paint over earlier ones.
            p.setColor(withAlpha(mtn.shade * 0.22 + 0.16, 0xFF02040F));
            canvas.drawPath(ridge, p);

            // Ridge rim, warmer where the sun is near the horizon
            Path rim = new Path();
            rim.moveTo(ar[0][0], ar[0][1]);
            for (int s = 1; s <= 64; s++) rim.lineTo(ar[s][0], ar[s][1]);
            Paint rp = new Paint(Paint.ANTI_ALIAS_FLAG);
            rp.setStyle(Paint.Style.STROKE);
            rp.setStrokeWidth(1.0f);
            int[] ridgeGrad = new int[altitudes.length];
            for (int k = 0; k < altitudes.length; k++) {
                // The same Gaussian as the horizon band: weight 1 where the sample altitude is 0
                // and about 0.37 at plus or minus 7. The third ridge takes full weight; the others
                // take 0.6.
                ridgeGrad[k] = blendColor(Math.exp(-Math.pow(altitudes[k] / 7, 2)) * (iRidge == 2 ? 1.0 : 0.6), top, nearColor);
            }
            rp.setShader(new LinearGradient(0, 0, (float)W, 0, ridgeGrad, stops, Shader.TileMode.CLAMP));
            canvas.drawPath(rim, rp);

            // Silhouettes standing on the second and third ridges
            if (iRidge != 0) {
                // Silhouette slots are 38 minutes on the second ridge and 61 on the third, counted
                // from the epoch, so figures stay in place as the window scrolls.
                double period = iRidge == 1 ? 38.0 : 61.0;
                long first = (long)Math.floor(startMin / period);
                long last = (long)Math.ceil((startMin + 720.0) / period);
                p.setColor(withAlpha((mtn.shade + 0.25) * 0.22 + 0.16, 0xFF02040F));
                long max = Math.max(first, last);
                for (long k = first; k <= max; k++) {
                    // A stride of 7 leaves room for a slot's +1, +2 and +3 offsets without
                    // reaching the next slot's key, and iRidge*1000 separates the two ridges.
                    long key = 7 * k + iRidge * 1000;
                    // The threshold sets density: slots whose table value exceeds 0.55 on the
                    // second ridge or 0.35 on the third stay empty.
                    if (((Number) rng.valueAt(key)).doubleValue() > (iRidge == 1 ? 0.55 : 0.35)) continue;
                    // A minute within the slot; slots overlapping the window edges can land
                    // outside it and are skipped below.
                    double minute = ((Number) rng.valueAt(key + 1L)).doubleValue() * period + k * period;
                    double x = (minute - startMin) / 720.0;
                    if (x < 0 || x > 1) continue;
                    double base = horizonY - mtn.baseOffset * unit;
                    // The outline's wave formula evaluated at the figure's exact minute, plus 1 so
                    // its foot sinks slightly into the ridge.
                    double y = base - LayoutMath.wave(mtn.frequency * minute, mtn.phase) * (mtn.amplitude * unit) + 1;
                    // Sway is an angle of at most 0.06 radians, converted to degrees for rotate.
                    double sway = Math.sin((((Number) rng.valueAt(2 + key)).doubleValue() * 0.5 + 0.7) * nowMin + key) * 0.06;
                    canvas.save();
                    // Translating first and then rotating makes each figure pivot around its foot;
                    // the shapes below extend upwards from y = 0.
                    canvas.translate((float)(x * W), (float)y);
                    canvas.rotate((float)Math.toDegrees(sway));
                    if (iRidge == 1) {
                        // Upright oval
                        double fh = (((Number) rng.valueAt(key + 3)).doubleValue() * 7 + 9) * sizeScale;
                        canvas.drawOval(new RectF((float)(-1.8 * sizeScale), (float)(-fh), (float)(sizeScale * 1.8), 0.0F), p);
                    } else {
                        // Stick + head
                        double swh = (((Number) rng.valueAt(key + 3)).doubleValue() * 2 + 3.2) * sizeScale;
                        canvas.drawRect(new RectF((float)(-0.6 * sizeScale), (float)(-swh), (float)(sizeScale * 0.6), 0.0F), p);
                        canvas.drawCircle(0.0F, (float)(-swh - swh * 0.7), (float)swh, p);
                    }
                    canvas.restore();
                }
            }
            iRidge++;
        }

        // Horizon & time tags
        double hrY = horizonY + 2;
        List eventsList = getEvents();
        Typeface nameFont = Typeface.DEFAULT_BOLD;
        // Falls back to the default bold face when the font resource is null or loading throws.
        try { Typeface tf = context.getResources().getFont(R.font.onest_extrabold); nameFont = tf != null ? tf : Typeface.DEFAULT_BOLD; } catch(Exception e) {}

        Paint pName = new Paint(Paint.ANTI_ALIAS_FLAG);
        pName.setTypeface(nameFont);
        // Text size uses this.scale only; the canvas density scale applies on top.
        pName.setTextSize(9.5f * this.scale);
        pName.setTextAlign(Paint.Align.CENTER);

        Paint pTime = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface timeFont = Typeface.DEFAULT_BOLD;
        try { Typeface tf = context.getResources().getFont(R.font.onest_semibold); timeFont = tf != null ? tf : Typeface.DEFAULT_BOLD; } catch(Exception e) {}
        pTime.setTypeface(timeFont);
        pTime.setTextSize(9.0f * this.scale);
        pTime.setTextAlign(Paint.Align.CENTER);
        // Tabular figures give all digits equal width, so times of equal length line up.
        pTime.setFontFeatureSettings("tnum");

        ArrayList tagCenters = new ArrayList();
        for(Object o : eventsList) {
            tagCenters.add(((HorizonTag) o).fraction * W);
        }
        ArrayList tagWidths = new ArrayList();
        for(Object o : eventsList) {
            // A tag's width is the wider of its two text lines, measured with the paints set up
            // above.
            tagWidths.add(java.lang.Double.valueOf(Math.max(pName.measureText(((HorizonTag) o).name), pTime.measureText(((HorizonTag) o).time))));
        }
        
        // Index of the first current tag, or null when none is current.
        Integer currentTag = null;
        for (int i = 0; i < eventsList.size(); i++) {
            if (((HorizonTag)eventsList.get(i)).isCurrent()) {
                currentTag = i;
                break;
            }
        }
        // The returned set holds the indices whose text is drawn; ticks and dots below are drawn
        // for every tag. The inputs also include the sun's x and bounds at 5% and 95% of the
        // width.
        Set labelled = LayoutMath.pickNonOverlapping(tagCenters, tagWidths, currentTag, sunX, 0.05 * W, 0.95 * W);

        Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(1.2f);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        for (int i = 0; i < eventsList.size(); i++) {
            HorizonTag ev = (HorizonTag) eventsList.get(i);
            float tagX = (float)(ev.fraction * W);
            // An event exactly at timeMillis counts as passed and is drawn dimmer.
            boolean passed = ev.millis <= timeMillis;
            int currentColor = (ev.isCurrent() ? 0xFFF5CC77 : withAlpha(passed ? 0.45 : 0.8, 0xFFF2F1FA));
            tickPaint.setColor(currentColor);
            // A current tag gets a taller tick and a larger dot.
            int h = ev.isCurrent() ? 9 : 6;
            canvas.drawLine(tagX, (float)(hrY - h), tagX, (float)hrY, tickPaint);
            p.setColor(currentColor);
            canvas.drawCircle(tagX, (float)hrY, ev.isCurrent() ? 2.8f : 2.1f, p);

            if (labelled.contains(i)) {
                double nameAlpha = passed ? 0.50 : 0.85;
                int c1 = ev.isCurrent() ? 0xFFF5CC77 : withAlpha(nameAlpha, 0xFFF2F1FA);
                pName.setColor(c1);
                pTime.setColor(ev.isCurrent() ? withAlpha(0.8, 0xFFF5CC77) : withAlpha(nameAlpha * 0.8, 0xFFF2F1FA));
                // ascent is negative, so subtracting it places the top of the name 5 units below
                // hrY.
                canvas.drawText(ev.name, tagX, (float)(hrY + 5) - pName.getFontMetrics().ascent, pName);
                float nameHeight = pName.getFontMetrics().descent - pName.getFontMetrics().ascent;
                // The time line starts one unit below the full height of the name line.
                canvas.drawText(ev.time, tagX, (float)(6 + hrY) + nameHeight - pTime.getFontMetrics().ascent, pTime);
            }
        }

        // Sweep from the sun towards nowMillis along the horizon
        Long now = this.nowMillis;
        if (now != null) {
             double f = toDayFraction(now);
             // f > t means nowMillis is later than timeMillis; an earlier nowMillis draws no
             // sweep.
             if (t < f) {
                 double nowFraction = f;
                 float mx = (float)(sunX);
                 // my is an x coordinate: the sweep's end, clamped to the right edge. For example,
                 // W = 300 and f = 0.6 give a line from 125 to 180.
                 float my = (float)(Math.min(nowFraction, 1.0) * W);
                 float sweepY = (float)(hrY);
                 Paint mp = new Paint(Paint.ANTI_ALIAS_FLAG);
                 mp.setStyle(Paint.Style.STROKE); mp.setStrokeWidth(1.4f);
                 mp.setShader(new LinearGradient(mx, sweepY, my, sweepY,
                         withAlpha(0.1, 0xFFE9B44C), withAlpha(0.6, 0xFFE9B44C), Shader.TileMode.CLAMP));
                 canvas.drawLine(mx, sweepY, my, sweepY, mp);
                 
                 for (int idx = 0; idx < 4; idx++) {
                     // Four dots, evenly spaced in phase, travel from the sun to the end once
                     // every 15 minutes of nowMin; sin(ph*pi) fades each one at both ends.
                     double ph = (idx / 4.0 + nowMin / 15) % 1.0;
                     float id = (my - mx) * (float)ph + mx;
                     double tScale = Math.sin(ph * Math.PI);
                     p.setColor(withAlpha(tScale * 0.16, 0xFFE9B44C)); canvas.drawCircle(id, sweepY, 3, p);
                     p.setColor(withAlpha(tScale * 0.9, 0xFFE9B44C)); canvas.drawCircle(id, sweepY, 1.2f, p);
                 }
                 if (nowFraction <= 1.0) { // ring at the destination when it lies inside the chart
                     Paint dp = new Paint(Paint.ANTI_ALIAS_FLAG);
                     dp.setStyle(Paint.Style.STROKE); dp.setStrokeWidth(1.1f);
                     dp.setColor(withAlpha(0.3, 0xFFE9B44C));
                     canvas.drawCircle(my, sweepY, 6.5f, dp);
                 }
             }
        }

        // ── Swaying pin at markerMillis when it is still ahead ──
        Long markerVal = this.markerMillis;
        if (markerVal != null && markerVal > timeMillis) {
             double f = toDayFraction(markerVal);
             // Fractions outside [0, 1] would fall beyond the chart edges, so such a marker is
             // skipped.
             if(f >= 0 && f <= 1) {
                 float x = (float)(f * W);
                 float y = (float)(hrY);
                 Paint pNow = new Paint(Paint.ANTI_ALIAS_FLAG);
                 pNow.setStyle(Paint.Style.STROKE);
                 pNow.setStrokeWidth(1.1f);
                 pNow.setColor(withAlpha(0.7, 0xFFE9B44C));
                 canvas.drawLine(x, y, x, y - 11, pNow);
                 
                 canvas.save();
                 // The pin head pivots 17 units above the horizon line, above a stem 11 units
                 // tall, and sways by up to 0.16 radians.
                 canvas.translate(x, y - 17);
                 double sway = Math.sin(nowMin * 2.2) * 0.16;
                 canvas.rotate((float)Math.toDegrees(sway));
                 p.setColor(0xFFE9B44C);
                 Path pin = new Path();
                 pin.moveTo(-4.4f, 3.2f);
                 pin.quadTo(-4, -4.6f, 0, -4.8f);
                 pin.quadTo(4, -4.6f, 4.4f, 3.2f);
                 pin.close();
                 canvas.drawPath(pin, p);
                 canvas.drawCircle(0, 4.4f, 1.2f, p);
                 canvas.restore();
             }
        }

        // vertical line through the sun position
        Paint lp = new Paint(Paint.ANTI_ALIAS_FLAG);
        lp.setStyle(Paint.Style.STROKE); lp.setStrokeWidth(1.0f);
        int[] ewc = new int[]{ withAlpha(0.0, 0xFFF2F1FA), withAlpha(0.16, 0xFFF2F1FA), withAlpha(0.0, 0xFFF2F1FA) };
        // Null positions spread the three colours evenly, so the line is brightest at mid height
        // and fades out at the top and bottom.
        lp.setShader(new LinearGradient(0, 0, 0, (float)H, ewc, null, Shader.TileMode.CLAMP));
        canvas.drawLine((float)sunX, 0, (float)sunX, (float)H, lp);

        // fade edges
        Paint fp = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With no saveLayer active, this DST_IN applies to the bitmap itself and masks everything
        // drawn so far: transparent at both edges and fully opaque between 7% and 93% of the
        // width.
        fp.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        fp.setShader(new LinearGradient(0, 0, (float)W, 0,
                new int[] { 0x00000000, 0xFF000000, 0xFF000000, 0x00000000 },
                new float[] { 0, 0.07f, 0.93f, 1 }, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, (float)W, (float)H, fp);
        
        return bitmap;

    }

    public final double toDayFraction(long millis) {
        // Gives 0 at dayStart and 1 at dayEnd; one hour after timeMillis gives 6/12 = 0.5. Times
        // outside the window give values below 0 or above 1, which callers check or clamp.
        return (double) (millis - dayStart) / (12.0 * 60.0 * 60.0 * 1000.0);
    }
    
    /**
     * Events inside the chart window, deduplicated by time. Without showPrayers only sunrise and
     * maghrib are kept; an event within a second of nowMillis is marked current.
     */
    public final ArrayList getEvents() {
        ArrayList res = new ArrayList();
        
        // Events are sorted with ListTransform(5) first, so the duplicate check below only needs
        // to compare each event with the previous tag.
        for (Object obj : (List) CollectionsKt.sortedWith(this.events, new ListTransform(5))) {
             PrayerItem e = (PrayerItem) obj;
             // Without showPrayers, only the keys sunrise and maghrib pass.
             if (this.showPrayers || e.key.equals("sunrise") || e.key.equals("maghrib")) {
                 long when = e.at;
                 double fraction = toDayFraction(when);
                 // Events outside the 12-hour window are dropped.
                 if (fraction < 0 || fraction > 1) continue;
                 
                 // Skip an event at the same time as the previous one
                 HorizonTag last = res.isEmpty() ? null : (HorizonTag) res.get(res.size() - 1);
                 // Only the last added tag is compared, so equal times are removed only when the
                 // sort puts them next to each other; the first of them is kept.
                 if (last != null && last.millis == when) continue;

                 Long nm = this.nowMillis;
                 // An event within one second either way of nowMillis counts as current; a null
                 // nowMillis marks nothing current.
                 boolean isNow = nm != null && Math.abs(nm - when) < 1000;
                 
                 res.add(new HorizonTag(
                         when,
                         fraction,
                         e.name,
                         e.time,
                         isNow));
            }
        }
        return res;
    }
}
