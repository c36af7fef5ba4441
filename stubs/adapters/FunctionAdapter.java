// Stand-in for a shrunk Kotlin function object whose body is picked by tag.
package adapters;

public class FunctionAdapter implements kotlin.jvm.functions.Function1 {
    public final int tag;
    public final Object target;

    public FunctionAdapter(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    public Object invoke(Object input) {
        return null;
    }
}
