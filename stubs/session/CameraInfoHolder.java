package session;

public class CameraInfoHolder {
}
