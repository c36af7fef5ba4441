package scanner.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import logging.Logger2;

import app.core.StringFormatter;

public abstract class GeometryUtils {

    public static final RectF UNIT_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    /**
     * Maps the source rect onto the square from -1 to 1, rotates and optionally mirrors there,
     * then stretches that square onto the destination. Working in the normalized square keeps the
     * turn centred on the rect.
     */
    public static Matrix getRectToRectMatrix(RectF rectToRect, RectF rect, int rotationDegrees, boolean mirrorHorizontally) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(rectToRect, UNIT_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float) rotationDegrees);
        if (mirrorHorizontally) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(UNIT_RECT, rect, Matrix.ScaleToFit.FILL);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static int getRotationDegrees(Matrix labelToInputImageTransform) {
        float[] labelRotationVector = new float[9];
        labelToInputImageTransform.getValues(labelRotationVector);
        // Reads the skew-Y and scale-X entries. For a pure 90 degree rotation they are 1 and 0,
        // giving 90.
        double atan2 = Math.atan2(labelRotationVector[3], labelRotationVector[0]);
        // Radians to degrees
        return normalizeDegrees((int) Math.round(atan2 * 57.29577951308232));
    }

    /**
     * Expects a normalized angle. For example -90 or 450 is logged as invalid and treated as not
     * sideways.
     */
    public static boolean isSideways(int rotationDegrees) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return true;
        }
        if (rotationDegrees == 0 || rotationDegrees == 180) {
            return false;
        }
        Logger2.warn(StringFormatter.concat("Invalid rotation degrees: ", rotationDegrees));
        return false;
    }

    public static boolean isAspectRatioCompatible(Size aspectRatio1, Size aspectRatio2) {
        // Compares the ratio ranges allowing one pixel of tolerance on each side
        float i = 1.0f;
        // 1920x1080 gives 1921/1079 ≈ 1.780 and 1919/1081 ≈ 1.775. Two sizes match when these
        // ranges overlap.
        float f = (((float) aspectRatio1.getWidth()) + i) / (((float) aspectRatio1.getHeight()) - i);
        float f2 = (((float) aspectRatio1.getWidth()) - i) / (((float) aspectRatio1.getHeight()) + i);
        float f3 = (((float) aspectRatio2.getWidth()) + i) / (((float) aspectRatio2.getHeight()) - i);
        float f4 = (((float) aspectRatio2.getWidth()) - i) / (((float) aspectRatio2.getHeight()) + i);
        return f >= f4 && f3 >= f2;
    }

    public static boolean isFlipped(Matrix matrix) {
        // The sign of the angle between the mapped unit vectors tells whether the matrix mirrors
        float[] vector = new float[]{0.0f, 1.0f, 1.0f, 0.0f};
        // For the identity the mapped vectors stay (0,1) and (1,0), the angle is -90 degrees, and
        // it reports not flipped.
        matrix.mapVectors(vector);
        float f = vector[0];
        float f2 = vector[1];
        float f3 = vector[2];
        float f4 = vector[3];
        double d = Math.sqrt((double) ((f * f) + (f2 * f2))) * Math.sqrt((double) ((f3 * f3) + (f4 * f4)));
        double acos = (f2 * f4) + (f * f3);
        return ((float) Math.toDegrees(Math.atan2(((f * f4) - (f2 * f3)) / d, acos / d))) > 0.0f;
    }

    public static Size toSize(Rect size) {
        return new Size(size.width(), size.height());
    }

    public static Size getRotatedSize(int rotationDegrees, Size size) {
        boolean z = true;
        // Any multiple of 90 passes, negatives included, since it is normalized before the
        // sideways test.
        coreutil.Checks.checkArgument("Invalid rotation degrees: " + rotationDegrees, rotationDegrees % 90 == 0);
        if (!isSideways(normalizeDegrees(rotationDegrees))) {
            z = false;
        }
        return z ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static RectF toRectF(Size size) {
        return new RectF(0.0f, 0.0f, (float) size.getWidth(), (float) size.getHeight());
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo keeps negatives in range: -90 gives 270, 450 gives
        // 90.
        return ((degrees % 360) + 360) % 360;
    }
}
