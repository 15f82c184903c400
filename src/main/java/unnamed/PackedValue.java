package unnamed;

/** A value packed in a long (an offset or a velocity: two floats). */
public class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
