// Plain stand-in for emoji2's MetadataListReader, which only DeferredTask's library cases use (nothing in the app starts them):
// read() (the emoji metadata is not parsed here: it fails, which the caller reports).
package metadata;

import java.nio.MappedByteBuffer;

public final class MetadataReader {
    public static Object read(MappedByteBuffer buffer) {
        throw new UnsupportedOperationException("emoji metadata");
    }
}
