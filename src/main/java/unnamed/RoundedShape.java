package unnamed;

/** A rounded rectangle; the views use the top-left radius for every corner. */
public class RoundedShape {
    public final CornerSize topStart, topEnd, bottomEnd, bottomStart;

    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
