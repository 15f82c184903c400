/*
 * Value pair of two longs with field-wise equality and a 31-based combined hash.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) o;
        // first is compared through PackedLongs.areEqual while second uses plain ==.
        return PackedLongs.areEqual(this.first, longPair.first) && this.second == longPair.second;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * hash(first) + hash(second).
        return (Long.hashCode(this.first) * 31) + Long.hashCode(this.second);
    }

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
