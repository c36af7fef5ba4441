package app.camera;

public class StateHolder {
}
