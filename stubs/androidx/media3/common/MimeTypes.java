// Stand-in for media3's MimeTypes.
package androidx.media3.common;

public final class MimeTypes {
    public static String normalizeMimeType(String mimeType) {
        return mimeType;
    }
}
