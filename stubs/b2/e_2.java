// Stand-in for androidx.credentials' provider controller that hands events to its executor.
package b2;

import java.util.concurrent.Executor;

public class e_2 {
    public Executor e() {
        return null;
    }
}
