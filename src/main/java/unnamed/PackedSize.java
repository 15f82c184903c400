package unnamed;

/** LocalSize: a size in dp packed like Compose's DpSize (width float bits << 32 | height bits). */
public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }
}
