/*
 * Wraps degrees into [0, 360): Java's % keeps the sign, so -30 becomes 330.
 */
package app.util;

public abstract class Angles{
    public static double normalizeDegrees(double angle){
        return (angle %= 360) < 0? angle + 360: angle;
    }
}
