// Stand-in for AndroidX emoji2's MetadataListReader.
package app.util;

import java.nio.MappedByteBuffer;

public class MetadataReader {
    public static Object read(MappedByteBuffer buffer) {
        return null;
    }
}
