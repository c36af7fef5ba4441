// Stand-in for datastore's AtomicBoolean wrapper.
package config;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
    public final AtomicBoolean value;

    public AtomicFlag(boolean initial) {
        value = new AtomicBoolean(initial);
    }
}
