// Stand-in for Kotlin's Ref.ObjectRef.
package holder;

public class Ref {
    public Object value;
}
