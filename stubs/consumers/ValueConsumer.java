package consumers;

public class ValueConsumer {
}
