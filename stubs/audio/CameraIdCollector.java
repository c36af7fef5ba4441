package audio;

public class CameraIdCollector {
}
