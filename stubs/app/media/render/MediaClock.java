package app.media.render;

public class MediaClock {
}
