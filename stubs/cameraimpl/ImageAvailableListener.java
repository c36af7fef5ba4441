package cameraimpl;

public class ImageAvailableListener {
}
