/*
 * A set of snapshot ids. clear builds a new IdSet without the given id, or returns this same
 * instance when the id is not present.
 */
package unnamed;

import java.util.Arrays;

/** A set of snapshot ids: 128 of them as bits from offset, the lower ones in extraIds (sorted). */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(0, 0, 0, null);
    public final long highBits;
    public final long lowBits;
    public final long offset;
    public final long[] extraIds;

    public IdSet(long highBits, long lowBits, long offset, long[] extraIds) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.offset = offset;
        this.extraIds = extraIds;
    }

    public IdSet clear(long id) {
        // Window bits 0 to 63 live in lowBits and bits 64 to 127 in highBits. For example, with
        // offset 100, id 170 gives bit 70, which is cleared as bit 6 of highBits.
        long bit = id - offset;
        if (bit >= 0 && bit < 64) {
            return new IdSet(highBits, lowBits & ~(1L << bit), offset, extraIds);
        }
        if (bit >= 64 && bit < 128) {
            return new IdSet(highBits & ~(1L << (bit - 64)), lowBits, offset, extraIds);
        }
        // Ids below offset, or 128 or more above it, are searched for in extraIds, which
        // binarySearch needs sorted. Removing the last extra stores null rather than an empty
        // array.
        if (extraIds != null) {
            int index = Arrays.binarySearch(extraIds, id);
            if (index >= 0) {
                long[] rest = new long[extraIds.length - 1];
                System.arraycopy(extraIds, 0, rest, 0, index);
                System.arraycopy(extraIds, index + 1, rest, index, rest.length - index);
                return new IdSet(highBits, lowBits, offset, rest.length == 0 ? null : rest);
            }
        }
        return this;
    }
}
