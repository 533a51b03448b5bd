// Stand-in for emoji2's MetadataRepo with its trie root (compile-only).
package unnamed;

public class Text {
    public Object root;
}
