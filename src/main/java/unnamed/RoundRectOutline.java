package unnamed;

/** A rounded rectangle; path is set when the corners differ and a path must draw it. */
public class RoundRectOutline extends Outline {
    public final RoundRect roundRect;
    public final GraphicsPath path;

    public RoundRectOutline(RoundRect roundRect, GraphicsPath path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
