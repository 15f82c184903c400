/*
 * An Outline whose shape is an arbitrary GraphicsPath, held by reference.
 */
package unnamed;

public class GenericOutline extends Outline {
    public final GraphicsPath path;

    public GenericOutline(GraphicsPath path) {
        this.path = path;
    }
}
