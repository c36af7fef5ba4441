// Stand-in for Play services' value sink of a task.
package results;

public interface ResultSink {
    void accept(Object value);
}
