package unnamed;

import android.graphics.Paint;

/** What a draw scope draws with: the size (packed floats) and the paint and canvas. */
public class DrawContext {
    public final DrawParams drawParams;
    public final long size;

    public DrawContext(DrawParams drawParams, long size) {
        this.drawParams = drawParams;
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    /** The paint set for a colour, style and alpha (blend mode 3 is the default, source-over). */
    public static Paint configurePaint(DrawContext context, long color, DrawDefaults style, float alpha, int blendMode) {
        DrawParams params = context.drawParams;
        params.paint.setShader(null);
        params.shader = null;
        params.setColor(color);
        params.paint.setAlpha(Math.round(((int) (color >>> 56) & 0xFF) * alpha));
        params.paint.setStyle(style.style);
        params.paint.setStrokeWidth(style.strokeWidth);
        return params.paint;
    }
}
