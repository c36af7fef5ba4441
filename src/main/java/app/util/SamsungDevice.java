package app.util;

import android.os.Build;
import app.text.StringUtils;

public abstract class SamsungDevice{
    public static boolean isSamsung(){
        // Either the manufacturer or the brand may match, ignoring case.
        if(!Build.MANUFACTURER.equalsIgnoreCase("Samsung") && !Build.BRAND.equalsIgnoreCase("Samsung"))
            return false;
        return StringUtils.areEqual(Build.DEVICE, "m55xq");
    }
}
