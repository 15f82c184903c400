package unnamed;

/** A width or height of a widget element. */
public abstract class Dimension {
}
