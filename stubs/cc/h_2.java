// Stand-in for Kotlin's SuspendLambda: a suspend block run as a state machine.
package cc;

public abstract class h_2 implements ac.d_2<kotlin.Unit> {
    public final int arity;
    public final ac.d_2<Object> completion;

    public h_2(int arity, ac.d_2<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** A fresh copy of the block bound to completion. */
    public abstract ac.d_2<kotlin.Unit> h(ac.d_2<?> completion, Object value);

    /** Runs the block from its current label. */
    public abstract Object j(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = j(result);
        // A suspended block resumes this again later; only a finished one hands on its value.
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
