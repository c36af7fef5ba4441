package app.camera;

public class Releaser {
}
