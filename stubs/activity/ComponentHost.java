// Stand-in for AndroidX activity's ComponentActivity (lifecycle and its event hook).
package activity;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

public class ComponentHost {
    public v_2 lifecycle;

    public static void onLifecycleEvent(FieldMode mode, ComponentHost host, t_2 owner, Object event) {
    }
}
