package unnamed;

import android.util.SparseArray;

/** A node of the emoji trie: children by code point, and the metadata of the emoji ending here. */
public class EmojiNode {
    public final SparseArray<EmojiNode> children = new SparseArray<>();
    public EmojiMetadata metadata;
}
