package app.failures;

public class LaunchException {
}
