// Stand-in for Firebase's custom thread factory settings.
package concurrent;

import android.os.StrictMode;

public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
