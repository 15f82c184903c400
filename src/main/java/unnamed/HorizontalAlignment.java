package unnamed;

/** Horizontal alignment of a column's children, as Gravity flags. */
public class HorizontalAlignment {
    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
