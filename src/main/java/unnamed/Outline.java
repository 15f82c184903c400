package unnamed;

/** The outline of a shape at a size. */
public abstract class Outline {
}
