/*
 * Holds an item with start and end offsets and a string tag. The constructor rejects ranges where
 * start exceeds end. Equality compares all four fields in turn, and hashing combines them too. A
 * shorter constructor supplies an empty tag.
 */
package unnamed;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;

        // Equal start and end pass, so empty ranges are allowed; only start > end reaches the
        // error.
        boolean valid = (start <= end ? 1 : 0) != 0;

        if (!valid) {
            Requirements.throwIllegalArgument("Reversed range is not supported");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedRange)) {
            return false;
        }
        TaggedRange range = (TaggedRange) other;
        if (!ColorKt.areEqual(this.item, range.item)) {
            return false;
        }
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        if (!ColorKt.areEqual(this.tag, range.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // Folds start and then end into the item's hash (0 for a null item) through
        // TextJoiner.combineHash, then adds the tag's hash, so a null tag makes this throw
        // NullPointerException.
        return this.tag.hashCode() + TextJoiner.combineHash(this.end, TextJoiner.combineHash(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    /**
     * The argument order here is start, end, item, unlike the main constructor, and the tag
     * defaults to "".
     */
    public TaggedRange(int start, int end, Object item) {
        this(item, start, end, "");
    }
}
