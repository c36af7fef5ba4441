// Stand-in for Gson's ReflectionAccessFilter support.
package shared;

public class ReflectionSupport {
}
