package unnamed;

/** The insets an animation starts and ends with. */
public class AnimationBounds {
    public final InsetValues lowerBound;
    public final InsetValues upperBound;

    public AnimationBounds(InsetValues lowerBound, InsetValues upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
