package unnamed;

/** A shape: its outline at a size (packed floats) and layout direction. */
public interface Shape {
    Outline createOutline(long size, LayoutDirection direction);
}
