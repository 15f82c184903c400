package unnamed;

/** A box's content alignment: horizontal 0 start, 1 centre, 2 end; vertical 0 top, 1 centre, 2 bottom. */
public final class BoxAlignment {
    public final int horizontal;
    public final int vertical;

    public BoxAlignment(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
