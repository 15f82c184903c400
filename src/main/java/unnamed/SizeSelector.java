/*
 * Immutable width and height pair with value equality, a 31-based combined hash and a readable
 * string form.
 */
package unnamed;

public final class SizeSelector {
    public final int height;
    public final int width;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SizeSelector)) {
            return false;
        }
        SizeSelector sizeSelector = (SizeSelector) o;
        return this.width == sizeSelector.width && this.height == sizeSelector.height;
    }

    @Override
    public int hashCode() {
        // Equal selectors have equal width and height, so they yield the same hash through
        // IntHashing.hashValue.
        return (IntHashing.hashValue(this.width) * 31) + IntHashing.hashValue(this.height);
    }

    @Override
    public String toString() {
        // Each dimension is rendered through DimensionText.describe rather than as a raw int.
        return "SizeSelector(width=" + DimensionText.describe(this.width) + ", height=" + DimensionText.describe(this.height) + ")";
    }

    public SizeSelector(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
