/*
 * Static helpers for camera geometry. They build transform matrices between rectangles, read
 * rotation and mirroring back out of a Matrix, and compute sizes turned by multiples of 90
 * degrees. Degree values are brought into 0 to 359 by normalizeDegrees before getRotatedSize hands
 * them to isSideways, and getRotationDegrees returns its result through the same normalization.
 */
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
     * The matrix passes through the unit rect centred on the origin, so the rotation and the
     * mirror act about the centre of the source before the result is stretched onto destination.
     */
    public static Matrix getRectToRectMatrix(RectF source, RectF destination, int rotationDegrees, boolean mirrorHorizontally) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, UNIT_RECT, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float) rotationDegrees);
        if (mirrorHorizontally) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix unitToDestination = new Matrix();
        unitToDestination.setRectToRect(UNIT_RECT, destination, Matrix.ScaleToFit.FILL);
        matrix.postConcat(unitToDestination);
        return matrix;
    }

    public static int getRotationDegrees(Matrix labelToInputImageTransform) {
        float[] labelRotationVector = new float[9];
        labelToInputImageTransform.getValues(labelRotationVector);
        // Reads the scale-x and skew-y entries. For a 90 degree rotation they are 0 and 1, so
        // atan2 gives pi/2 and the result is 90; a -90 degree rotation normalizes to 270.
        double radians = Math.atan2(labelRotationVector[3], labelRotationVector[0]);
        // Radians to degrees
        return normalizeDegrees((int) Math.round(radians * 57.29577951308232));
    }

    public static boolean isSideways(int rotationDegrees) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return true;
        }
        if (rotationDegrees == 0 || rotationDegrees == 180) {
            return false;
        }
        // Any other angle is logged and treated as not sideways.
        Logger2.warn(StringFormatter.concat("Invalid rotation degrees: ", rotationDegrees));
        return false;
    }

    public static boolean isAspectRatioCompatible(Size aspectRatio1, Size aspectRatio2) {
        // Compares the ratio ranges allowing one pixel of tolerance on each side
        float tolerance = 1.0f;
        float maxRatio1 = (aspectRatio1.getWidth() + tolerance) / (aspectRatio1.getHeight() - tolerance);
        float minRatio1 = (aspectRatio1.getWidth() - tolerance) / (aspectRatio1.getHeight() + tolerance);
        float maxRatio2 = (aspectRatio2.getWidth() + tolerance) / (aspectRatio2.getHeight() - tolerance);
        float minRatio2 = (aspectRatio2.getWidth() - tolerance) / (aspectRatio2.getHeight() + tolerance);
        // The sizes are compatible when their two ratio ranges overlap. For example, 640x480 gives
        // about 1.328 to 1.338 and 4x3 gives 0.75 to 2.5, so they match.
        return maxRatio1 >= minRatio2 && maxRatio2 >= minRatio1;
    }

    public static boolean isFlipped(Matrix matrix) {
        // The sign of the angle between the mapped unit vectors tells whether the matrix mirrors
        float[] vector = new float[]{0.0f, 1.0f, 1.0f, 0.0f};
        matrix.mapVectors(vector);
        float x1 = vector[0];
        float y1 = vector[1];
        float x2 = vector[2];
        float y2 = vector[3];
        double lengths = Math.sqrt((x1 * x1) + (y1 * y1)) * Math.sqrt((x2 * x2) + (y2 * y2));
        double dot = (y1 * y2) + (x1 * x2);
        // The identity matrix leaves (0,1) and (1,0) unchanged, so the cross product is -1, the
        // angle is negative and the result is false. A horizontal mirror turns (1,0) into (-1,0),
        // the cross product becomes 1 and the result is true.
        return ((float) Math.toDegrees(Math.atan2(((x1 * y2) - (y1 * x2)) / lengths, dot / lengths))) > 0.0f;
    }

    public static Size toSize(Rect size) {
        return new Size(size.width(), size.height());
    }

    public static Size getRotatedSize(int rotationDegrees, Size size) {
        boolean sideways = true;
        // Rejects angles that are not multiples of 90. For example, -90 passes, normalizes to 270
        // and swaps 640x480 into 480x640.
        coreutil.Checks.checkArgument("Invalid rotation degrees: " + rotationDegrees, rotationDegrees % 90 == 0);
        if (!isSideways(normalizeDegrees(rotationDegrees))) {
            sideways = false;
        }
        return sideways ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static RectF toRectF(Size size) {
        return new RectF(0.0f, 0.0f, (float) size.getWidth(), (float) size.getHeight());
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo brings negative input into range; for example, -450
        // gives -90, then 270.
        return ((degrees % 360) + 360) % 360;
    }
}
