package settings;

public class LocationStates {
}
