// Stand-in for media3's Clock.
package app.media.common;

public interface Clock {
}
