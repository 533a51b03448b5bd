// Stand-in for emoji2's flatbuffer MetadataItem (compile-only).
package unnamed;

import java.nio.ByteBuffer;

public class MetadataItem {
    public ByteBuffer buffer;
    public int position;

    public int offset(int vtableOffset) {
        // This always returns 0, which flatbuffer readers take as an absent field, whereas a real
        // table reads the offset from its vtable.
        return 0;
    }
}
