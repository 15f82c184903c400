/*
 * Turns packed offsets and sizes into Canvas calls. Colour draws set up the shared paint through
 * DrawContext.configurePaint and brush draws through brushPaint. Both then draw on the canvas in
 * DrawParams, which must be set before any draw. Because one Paint is reused, each call overwrites
 * the paint settings left by the previous one.
 */
package unnamed;

import android.graphics.Paint;

/** Draws on a canvas; offsets and sizes are packed floats (x or width high, y or height low). */
public class DrawScope {
    public final DrawContext drawContext;
    public final LayoutDirection layoutDirection;
    public final Runnable content;

    public DrawScope(DrawContext drawContext, LayoutDirection layoutDirection, Runnable content) {
        this.drawContext = drawContext;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * The upper 32 bits are raw float bits: a value packing 10f high and 20f low gives x 10, and y
     * below gives 20.
     */
    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * The brush sets colour or shader from the alpha and the context size first; style and stroke
     * width are applied after it.
     */
    private Paint brushPaint(Brush brush, float alpha, DrawDefaults style) {
        DrawParams params = drawContext.drawParams;
        brush.applyTo(alpha, drawContext.getSize(), params);
        params.paint.setStyle(style.style);
        params.paint.setStrokeWidth(style.strokeWidth);
        return params.paint;
    }

    public void drawColorRect(long color, long topLeft, long size, float alpha, DrawDefaults style, int blendMode) {
        // Right and bottom edges are origin plus size: top-left (5, 5) with size (10, 20) spans
        // (5, 5) to (15, 25).
        drawContext.drawParams.canvas.canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size),
                DrawContext.configurePaint(drawContext, color, style, alpha, blendMode));
    }

    public void drawColorPath(GraphicsPath path, long color, DrawDefaults style) {
        drawContext.drawParams.canvas.canvas.drawPath(path.path, DrawContext.configurePaint(drawContext, color, style, 1f, 3));
    }

    public void drawBrushRect(Brush brush, long topLeft, long size, float alpha, DrawDefaults style) {
        drawContext.drawParams.canvas.canvas.drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size),
                brushPaint(brush, alpha, style));
    }

    public void drawBrushPath(GraphicsPath path, Brush brush, float alpha, DrawDefaults style, int blendMode) {
        drawContext.drawParams.canvas.canvas.drawPath(path.path, brushPaint(brush, alpha, style));
    }

    public void drawBrushRoundRect(Brush brush, long topLeft, long size, long radius, float alpha, DrawDefaults style) {
        // The radius packs the horizontal corner radius high and the vertical one low.
        drawContext.drawParams.canvas.drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size),
                x(radius), y(radius), brushPaint(brush, alpha, style));
    }

    /** Draws what the node decorates. */
    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }
}
