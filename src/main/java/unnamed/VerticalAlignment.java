package unnamed;

/** Vertical alignment of a row's children, as Gravity flags. */
public class VerticalAlignment {
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
