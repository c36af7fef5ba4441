package app.camera2;

public class ContinuationContext {
}
