// Stand-in for kotlinx atomicfu's AtomicLong (a volatile long with a field updater).
package uc;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public class b_2 {
    public static final AtomicLongFieldUpdater<b_2> b = AtomicLongFieldUpdater.newUpdater(b_2.class, "a");
    public volatile long a;
}
