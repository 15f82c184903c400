package unnamed;

import java.nio.ByteBuffer;

/** A table in a flat buffer. */
public class FlatBufferTable {
    public Object buffer;
    public int position;

    /** The offset of the field from the table start, read from the vtable; 0 when absent. */
    public int fieldOffset(int field) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return field < bb.getShort(vtable) ? bb.getShort(vtable + field) : 0;
    }
}
