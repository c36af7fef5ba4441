package locationrequest;

public class LocationParams {
}
