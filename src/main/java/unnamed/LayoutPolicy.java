package unnamed;

/** How a node lays out its children: UiNode kind, Gravity flags, spacing in dp. */
public class LayoutPolicy {
    public final int kind;
    public final int gravity;
    public final float spacing;

    public LayoutPolicy(int kind, int gravity, float spacing) {
        this.kind = kind;
        this.gravity = gravity;
        this.spacing = spacing;
    }
}
