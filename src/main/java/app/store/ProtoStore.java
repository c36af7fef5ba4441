/*
 * Subclass of k_2 that passes a file, a temporary file and a name unchanged to its constructor.
 */
package app.store;

import androidx.datastore.preferences.protobuf.k_2;

import java.io.File;

public final class ProtoStore extends k_2 {
    public ProtoStore(File file, File tempFile, String name) {
        super(file, tempFile, name);
    }
}
