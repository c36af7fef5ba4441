/*
 * Shares one Boolean through a mutable public static field, which is null until assigned.
 */
package app.util;

public abstract class BooleanHolder{
    public static Boolean cached;
}
