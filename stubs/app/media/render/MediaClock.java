// Stand-in for media3's MediaClock.
package app.media.render;

public interface MediaClock {
}
