// Stand-in for a Play services callable that loads a value.
package loading;

public interface ValueLoader {
    Object load() throws Exception;
}
