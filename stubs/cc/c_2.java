// Stand-in for Kotlin's ContinuationImpl (a suspend function's state machine).
package cc;

public abstract class c_2 implements ac.d_2<Object> {
    public final ac.d_2<Object> completion;

    public c_2(ac.d_2<Object> completion) {
        this.completion = completion;
    }

    /** Resumes the state machine with the result. */
    public abstract Object j(Object result);

    @Override
    public void resumeWith(Object result) {
        j(result);
    }
}
