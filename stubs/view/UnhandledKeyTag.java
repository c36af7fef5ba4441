// Stand-in for AndroidX core's ViewCompat.UnhandledKeyEventManager.
package view;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class UnhandledKeyTag {
    public static final ArrayList viewsWithListeners = new ArrayList();

    public WeakHashMap viewsContainingListeners;
    public SparseArray capturedKeys;
    public Object lastDispatchedEvent;

    /**
     * Always null: no view consumes keys.
     */
    public View dispatchInOrder(View view) {
        return null;
    }
}
