/*
 * Shares one Android Context through a mutable public static field.
 */
package app.util;

import android.content.Context;

public abstract class AppContextHolder{
    public static Context appContext;
}
