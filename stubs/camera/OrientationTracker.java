package camera;

public class OrientationTracker {
}
