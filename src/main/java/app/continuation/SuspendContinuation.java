/*
 * Continuation for BufferingCollector.collect: j() stores the resumed value, flags the label and
 * calls collect again with itself, so the suspended call goes on from its saved state.
 */
package app.continuation;

public final class SuspendContinuation extends cc.c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final BufferingCollector owner;

    public SuspendContinuation(BufferingCollector collector, cc.c_2 completion) {
        super(completion);
        owner = collector;
    }

    @Override
    public final Object j(Object resumed) {
        int priorLabel = this.label;
        this.result = resumed;
        // the sign bit marks the call as a resumption
        this.label = priorLabel | Integer.MIN_VALUE;
        return BufferingCollector.collect(this.owner, this);
    }
}
