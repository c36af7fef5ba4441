// Stand-in for Dagger's application-context module.
package common;

public class ContextHolder {
    public Object value;
}
