package app.callbacks;

public class MapConsumer {
}
