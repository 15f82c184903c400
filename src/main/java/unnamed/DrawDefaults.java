package unnamed;

import android.graphics.Paint;

/** How shapes are drawn: filled (DEFAULT) or stroked. */
public class DrawDefaults {
    public static final DrawDefaults DEFAULT = new DrawDefaults(Paint.Style.FILL, 0f);
    public final Paint.Style style;
    public final float strokeWidth;

    public DrawDefaults(Paint.Style style, float strokeWidth) {
        this.style = style;
        this.strokeWidth = strokeWidth;
    }
}
