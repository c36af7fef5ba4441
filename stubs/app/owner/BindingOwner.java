// Stand-in for AndroidX lifecycle's owner of bound entries.
package app.owner;

public class BindingOwner {
    public Object bindings;
}
