package results;

public class MapConsumer {
}
