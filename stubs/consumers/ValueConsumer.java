// Stand-in for AndroidX core's Consumer.
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
