package app.continuation;

public class CameraShutdownCoroutine {
}
