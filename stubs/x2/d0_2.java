// Stand-in for media3's MimeTypes.
package x2;

public final class d0_2 {
    public static String l(String mimeType) {
        return mimeType;
    }
}
