package channel;

public class MapConsumer {
}
