// Stand-in for emoji2's MetadataRepo.Node (compile-only).
package unnamed;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiData data;
}
