// Stand-in for media3's Format.
package androidx.media3.common;

/**
 * Keeps only two fields, unlike media3's Format, whose constructor is private.
 */
public class Format {
    public final String sampleMimeType;
    public final long subsampleOffsetUs;

    public Format(Builder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        return builder;
    }

    // Stand-in for media3's Format.Builder.
    public static class Builder {
        public String sampleMimeType;
        public long subsampleOffsetUs;
    }
}
