package media;

public class MediaAttributes {
}
