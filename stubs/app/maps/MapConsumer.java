// Stand-in for Kotlin's function wrapper that forwards to its delegate.
package app.maps;

public class MapConsumer {
    public Object delegate;

    public void invoke() {
    }
}
