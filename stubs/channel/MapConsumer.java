// Stand-in for a chained consumer of a Flutter plugin (passes each value to the next one).
package channel;

public class MapConsumer {
    public Object next;

    public void accept(Object value) {
    }
}
