// Stand-in for AndroidX emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package app.util;

import app.support.MetadataRepo;

public interface LoadCallback {
    void onLoaded(MetadataRepo metadataRepo);

    void onFailed(Throwable throwable);
}
