package session;

public class SurfaceHandle {
}
