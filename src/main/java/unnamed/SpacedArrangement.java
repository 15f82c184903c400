package unnamed;

/** Children spaced by spaceDp, the group aligned by align. */
public class SpacedArrangement {
    public final float spaceDp;
    public final HorizontalAlign align;

    public SpacedArrangement(float spaceDp, HorizontalAlign align) {
        this.spaceDp = spaceDp;
        this.align = align;
    }
}
