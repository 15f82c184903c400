/*
 * A value-type path command holding the four relative offsets dx1, dy1, dx2 and dy2, with
 * equality, hashing and a text form computed over all four floats.
 */
package unnamed;

public final class RelativeQuadToSegment extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadToSegment(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadToSegment)) {
            return false;
        }
        RelativeQuadToSegment relativeQuadToSegment = (RelativeQuadToSegment) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, relativeQuadToSegment.dx1) != 0 || Float.compare(this.dy1, relativeQuadToSegment.dy1) != 0 || Float.compare(this.dx2, relativeQuadToSegment.dx2) != 0 || Float.compare(this.dy2, relativeQuadToSegment.dy2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four fields are folded in the order dx1, dy1, dx2, dy2 through combineHash, using
        // multiplier 31.
        return Float.hashCode(this.dy2) + TextJoiner.combineHash(this.dx2, TextJoiner.combineHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return TextJoiner.appendClosing(new StringBuilder("RelativeQuadTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
    }
}
