package app.maps;

public class MapConsumer {
}
