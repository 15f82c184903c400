package unnamed;

/** A brush drawn with a shader. */
public abstract class BaseBrush extends Brush {
}
