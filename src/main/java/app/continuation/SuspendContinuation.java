package app.continuation;

/**
 * Continuation of BufferingCollector.collect; savedInt and result keep state across a suspension.
 */
public final class SuspendContinuation extends cc.c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final BufferingCollector owner;

    public SuspendContinuation(BufferingCollector settings, cc.c_2 completion) {
        super(completion);
        owner = settings;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.label;
        // Stored before re-entry so collect can read the resumed value.
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label = i | Integer.MIN_VALUE;
        return BufferingCollector.collect(this.owner, this);
    }
}
