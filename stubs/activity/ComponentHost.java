// Stand-in for AndroidX activity's ComponentActivity (lifecycle and its event hook).
package activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class ComponentHost {
    public LifecycleRegistry lifecycle;

    public static void onLifecycleEvent(FieldMode mode, ComponentHost host, LifecycleOwner owner, Object event) {
    }
}
