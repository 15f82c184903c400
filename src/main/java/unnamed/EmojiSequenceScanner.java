/*
 * Tracks a walk through a tree of EmojiNode entries from a fixed root and tells whether the
 * current match should show as emoji.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceScanner {
    public final EmojiNode root;
    public EmojiNode current;
    public int stage = 1;
    public int lastCodePoint;
    public int sequenceLength;
    public EmojiNode pendingNode;

    public EmojiSequenceScanner(EmojiNode metaNode) {
        this.root = metaNode;
        this.current = root;
    }

    /**
     * Returns to the root and the first stage with an empty sequence. lastCodePoint and
     * pendingNode keep their values.
     */
    public final void reset() {
        this.stage = 1;
        this.current = root;
        this.sequenceLength = 0;
    }

    public final boolean isEmojiPresentation() {
        FlatBufferTable presentationFlowTable = current.metadata.getTable();
        // An offset of 0 means the field is absent; otherwise the byte at that spot decides.
        int offset = presentationFlowTable.fieldOffset(6);
        if (offset != 0 && ((ByteBuffer) presentationFlowTable.buffer).get(offset + presentationFlowTable.position) != 0) {
            return true;
        }
        // U+FE0F, the variation selector that requests emoji presentation
        int userRequestedEmoji = 65039;
        return lastCodePoint == userRequestedEmoji;
    }
}
