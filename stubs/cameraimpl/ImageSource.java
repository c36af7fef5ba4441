package cameraimpl;

public class ImageSource {
}
