// Stand-in for CameraX camera-pipe's camera presence tracker.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class PresenceTracker {
    public final Object lock = new Object();
    public final List pending = new ArrayList();
    public boolean active;
    public Object current;
    public int count;
}
