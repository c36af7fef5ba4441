package selection;

public class CameraSelection {
}
