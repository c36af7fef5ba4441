// Stand-in for AndroidX emoji2's MetadataRepo.
package app.support;

import android.graphics.Typeface;

public class MetadataRepo {
    public Object dispatcher;

    public MetadataRepo(Typeface typeface, Object metadataList) {
    }
}
