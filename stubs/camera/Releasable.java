package camera;

public class Releasable {
}
