// Stand-in for an androidx.datastore class built over a file, its temp file and a name.
package androidx.datastore.preferences.protobuf;

import java.io.File;

public class k_2 {
    public k_2(File file, File tempFile, String name) {
    }
}
