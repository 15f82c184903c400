package unnamed;

/** A command of a vector path; flags bit 0 marks a quadratic segment, bit 1 a cubic one. */
public abstract class PathSegment {
    public final boolean isQuad;
    public final boolean isCurve;

    public PathSegment(int flags) {
        this.isQuad = (flags & 1) != 0;
        this.isCurve = (flags & 2) != 0;
    }
}
