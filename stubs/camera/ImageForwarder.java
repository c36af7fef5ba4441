package camera;

public class ImageForwarder {
}
