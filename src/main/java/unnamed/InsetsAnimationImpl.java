/*
 * Holds a type mask fixed at construction and an interpolated fraction, which stays 0 until it is
 * assigned.
 */
package unnamed;

/** The running state of an insets animation. */
public class InsetsAnimationImpl {
    public final int typeMask;
    public float interpolatedFraction;

    public InsetsAnimationImpl(int typeMask) {
        this.typeMask = typeMask;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public float getInterpolatedFraction() {
        return interpolatedFraction;
    }
}
