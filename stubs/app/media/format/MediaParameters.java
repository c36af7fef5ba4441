package app.media.format;

public class MediaParameters {
}
