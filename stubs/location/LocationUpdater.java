package location;

public class LocationUpdater {
}
