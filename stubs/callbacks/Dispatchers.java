// Stand-in for a barcode scanner plugin's event handler: eventSink is the event stream's sink.
package callbacks;

public class Dispatchers {
    public Object eventSink;
}
