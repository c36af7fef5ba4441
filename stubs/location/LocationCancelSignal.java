package location;

public class LocationCancelSignal {
}
