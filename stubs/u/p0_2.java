// Stand-in for CameraX camera-pipe's waiter registry: f guarded by the lock d.
package u;

import java.util.ArrayList;
import java.util.List;

public class p0_2 {
    public final Object d = new Object();
    public final List f = new ArrayList();
}
