package camera;

public class OutputSurfaceEvent {
}
