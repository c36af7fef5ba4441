/*
 * Returns true only when the manufacturer or brand matches the checked name, ignoring case, and
 * Build.DEVICE equals the given code exactly.
 */
package app.util;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public abstract class SamsungDevice{
    public static boolean isSamsung(){
        if(!Build.MANUFACTURER.equalsIgnoreCase("Samsung") && !Build.BRAND.equalsIgnoreCase("Samsung"))
            return false;
        return Intrinsics.areEqual(Build.DEVICE, "m55xq");
    }
}
