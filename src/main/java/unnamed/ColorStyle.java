package unnamed;

/** A fixed colour (packed like Compose colours). */
public final class ColorStyle {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
    }
}
