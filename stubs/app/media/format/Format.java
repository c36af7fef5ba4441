// Stand-in for media3's Format.
package app.media.format;

public class Format {
}
