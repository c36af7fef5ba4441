// Stand-in for the share plugin's pending-share state.
package ra;

import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public Object X;
    public final AtomicBoolean Y = new AtomicBoolean(false);
}
