// Stand-in for a shrunk library reference counter (library not told by the caller) that runs its release action at zero.
package app.counting;

import kotlin.jvm.functions.Function0;

public class Counter {
    public int refCount;
    public Function0 releaseAction;
}
