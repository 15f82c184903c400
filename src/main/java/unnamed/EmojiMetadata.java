package unnamed;

/** The metadata of one emoji. */
public class EmojiMetadata {
    public final FlatBufferTable table;

    public EmojiMetadata(FlatBufferTable table) {
        this.table = table;
    }

    public FlatBufferTable getTable() {
        return table;
    }
}
