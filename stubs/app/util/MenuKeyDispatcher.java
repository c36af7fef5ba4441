// Stand-in for AndroidX core's KeyEventDispatcher.
package app.util;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

public class MenuKeyDispatcher {
    public static boolean menuKeyMethodChecked;
    public static Method menuKeyMethod;

    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        // Always false here; AndroidX can report the event handled.
        return false;
    }
}
