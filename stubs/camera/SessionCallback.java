package camera;

public class SessionCallback {
}
