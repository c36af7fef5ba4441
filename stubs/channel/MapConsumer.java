// Stand-in for a chained consumer of a Flutter plugin (passes each value to the next one).
package channel;

public class MapConsumer {
    public Object next;

    public void accept(Object value) {
    }

    public void success(Object value) {
    }

    public void error(String code, String message, Object details) {
    }
}
