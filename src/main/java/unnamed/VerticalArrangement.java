package unnamed;

/** Vertical arrangement of a column: the gravity flags and the space between children (dp). */
public class VerticalArrangement {
    public final int gravity;
    public final float spacing;

    public VerticalArrangement(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }
}
