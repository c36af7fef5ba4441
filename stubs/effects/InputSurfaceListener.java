package effects;

public class InputSurfaceListener {
}
