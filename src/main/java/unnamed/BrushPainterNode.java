/*
 * Draws a background behind a node's content: an optional solid color and an optional brush, both
 * filled into the node's shape, with the content drawn last. The shared RectangleShape is filled
 * directly. Any other shape becomes an Outline, which is cached with the size, layout direction
 * and shape it was built for and reused while all three match. onObservedReadsChanged clears that
 * cache and requests a redraw. applySemantics also publishes the shape to semantics.
 */
package unnamed;

public final class BrushPainterNode extends ModifierNodeBase implements DrawModifier, ObserverModifier, SemanticsModifier {
    /**
     * Opacity for brush fills; the color fills in the outline branch pass 1.0f.
     */
    public float alpha;
    public Brush brush;
    /**
     * Packed color; ColorConstants.UNSPECIFIED means no color fill.
     */
    public long color;
    /**
     * Outline from the last draw, valid only while size, layoutDirection and lastShape still
     * match.
     */
    public Outline cachedOutline;
    public LayoutDirection layoutDirection;
    /**
     * Read by draw right after updateOutline and then nulled, so it only carries the new outline
     * out of that call.
     */
    public Outline pendingOutline;
    public Shape shape;
    public Shape lastShape;
    /**
     * Packed size the cached outline was built for.
     */
    public long size;

    @Override
    public final boolean isAlwaysValid() {
        return false;
    }

    @Override
    public final void draw(DrawScope contentDrawScope) {
        Outline outline;
        DrawContext drawContext = contentDrawScope.drawContext;
        // This is a reference comparison, so only the shared RectangleShape instance takes this
        // path, which fills the whole draw area without building an outline.
        if (this.shape == RectangleShapeKt.RectangleShape) {
            if (!Colors.colorEquals(this.color, ColorConstants.UNSPECIFIED)) {
                DrawScopes.drawColorRectDefault(contentDrawScope, this.color, 0L, 0.0f, 126);
            }
            Brush brush = this.brush;
            if (brush != null) {
                DrawScopes.drawBrushRectDefault(contentDrawScope, brush, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            DrawDefaults drawDefaults = DrawDefaults.DEFAULT;
            // The cached outline is reused only when size, layout direction and shape all equal
            // the values it was built with.
            if (Size.sizeEquals(drawContext.getSize(), this.size) && contentDrawScope.getLayoutDirection() == this.layoutDirection && ColorKt.areEqual(this.lastShape, this.shape)) {
                outline = this.cachedOutline;
                // Calling getClass on null throws NullPointerException, so this fails fast if the
                // keys match but no outline is cached.
                outline.getClass();
            } else {
                RectangleShapeKt.updateOutline(this, new OutlineCallback(this, 1, contentDrawScope));
                outline = this.pendingOutline;
                this.pendingOutline = null;
            }
            // Record the keys for the next draw's cache check.
            this.cachedOutline = outline;
            this.size = drawContext.getSize();
            this.layoutDirection = contentDrawScope.getLayoutDirection();
            this.lastShape = this.shape;
            outline.getClass();
            if (!Colors.colorEquals(this.color, ColorConstants.UNSPECIFIED)) {
                long j = this.color;
                if (outline instanceof RectangleOutline) {
                    Rect rect = ((RectangleOutline) outline).rect;
                    float f = rect.left;
                    float f2 = rect.top;
                    // The top-left offset is packed with x in the high 32 bits and y in the low 32
                    // bits; for example, left 2f and top 3f give (bits(2f) << 32) | bits(3f).
                    contentDrawScope.drawColorRect(j, (Float.floatToRawIntBits(f2) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32), BaseComponent.sizeOf(rect), 1.0f, drawDefaults, 3);
                } else if (outline instanceof RoundRectOutline) {
                    RoundRectOutline roundRectOutline = (RoundRectOutline) outline;
                    GraphicsPath path = roundRectOutline.path;
                    // A round rect that has a path is drawn as that path. Otherwise the canvas
                    // draws it directly, using the top-left corner radius for both x and y, so
                    // every corner gets that one radius.
                    if (path != null) {
                        contentDrawScope.drawColorPath(path, j, drawDefaults);
                    } else {
                        RoundRect roundRect = roundRectOutline.roundRect;
                        float f3 = roundRect.top;
                        float f4 = roundRect.left;
                        float intBitsToFloat = Float.intBitsToFloat((int) (roundRect.topLeftCornerRadius >> 32));
                        // Offset, size and corner radius are packed as float pairs and unpacked again for the canvas.
                        long offset = (Float.floatToRawIntBits(f3) & 4294967295L) | (((long) Float.floatToRawIntBits(f4)) << 32);
                        // Width (right - left) goes in the high half and height (bottom - top) in
                        // the low half; for example, left 10, right 50, top 5 and bottom 25 give
                        // 40 and 20.
                        long extent = (Float.floatToRawIntBits(roundRect.bottom - f3) & 4294967295L) | (((long) Float.floatToRawIntBits(roundRect.right - f4)) << 32);
                        long radius = (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32);
                        DrawCanvas canvas = drawContext.drawParams.canvas;
                        float left = Float.intBitsToFloat((int) (offset >> 32));
                        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
                        // Right and bottom are rebuilt as left + width and top + height from the
                        // packed values.
                        canvas.drawRoundRect(left, top, Float.intBitsToFloat((int) (extent >> 32)) + left, Float.intBitsToFloat((int) (extent & 4294967295L)) + top, Float.intBitsToFloat((int) (radius >> 32)), Float.intBitsToFloat((int) (radius & 4294967295L)), DrawContext.configurePaint(drawContext, j, drawDefaults, 1.0f, 3));
                    }
                } else {
                    // An outline of any other type is reported and draw returns early, so neither
                    // the brush nor the content is drawn.
                    if (!(outline instanceof GenericOutline)) {
                        ComposerKt.reportUnexpectedPath();
                        return;
                    }
                    contentDrawScope.drawColorPath(((GenericOutline) outline).path, j, drawDefaults);
                }
            }
            Brush brush2 = this.brush;
            // The brush uses the same outline dispatch as the color, drawn after it and with alpha
            // applied.
            if (brush2 != null) {
                float f5 = this.alpha;
                if (outline instanceof RectangleOutline) {
                    Rect rect2 = ((RectangleOutline) outline).rect;
                    float f6 = rect2.left;
                    float f7 = rect2.top;
                    contentDrawScope.drawBrushRect(brush2, (Float.floatToRawIntBits(f7) & 4294967295L) | (((long) Float.floatToRawIntBits(f6)) << 32), BaseComponent.sizeOf(rect2), f5, drawDefaults);
                } else {
                    if (outline instanceof RoundRectOutline) {
                        RoundRectOutline roundRectOutline2 = (RoundRectOutline) outline;
                        GraphicsPath path2 = roundRectOutline2.path;
                        if (path2 != null) {
                            contentDrawScope.drawBrushPath(path2, brush2, f5, drawDefaults, 3);
                        } else {
                            RoundRect roundRect2 = roundRectOutline2.roundRect;
                            float f8 = roundRect2.top;
                            float f9 = roundRect2.left;
                            float intBitsToFloat2 = Float.intBitsToFloat((int) (roundRect2.topLeftCornerRadius >> 32));
                            long floatToRawIntBits = (Float.floatToRawIntBits(f8) & 4294967295L) | (((long) Float.floatToRawIntBits(f9)) << 32);
                            long floatToRawIntBits2 = (Float.floatToRawIntBits(roundRect2.bottom - f8) & 4294967295L) | (((long) Float.floatToRawIntBits(roundRect2.right - f9)) << 32);
                            long floatToRawIntBits3 = Float.floatToRawIntBits(intBitsToFloat2);
                            // The radius packs the same float into both halves, so x and y radii
                            // match.
                            contentDrawScope.drawBrushRoundRect(brush2, floatToRawIntBits, floatToRawIntBits2, (floatToRawIntBits3 << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L), f5, drawDefaults);
                        }
                    } else {
                        if (!(outline instanceof GenericOutline)) {
                            ComposerKt.reportUnexpectedPath();
                            return;
                        }
                        GraphicsPath path3 = ((GenericOutline) outline).path;
                        contentDrawScope.drawBrushPath(path3, brush2, f5, drawDefaults, 3);
                    }
                }
            }
        }
        // Content is drawn after the background so it appears on top.
        contentDrawScope.drawContent();
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SemanticsProperties.setShape(semanticsPropertyReceiver, this.shape);
    }

    @Override
    public final void onObservedReadsChanged() {
        // Both packed halves are NaN: no size cached yet.
        this.size = 9205357640488583168L;
        // Clearing the keys as well makes the next draw's cache check fail, so a fresh outline is
        // built; invalidateDraw schedules that draw.
        this.layoutDirection = null;
        this.cachedOutline = null;
        this.lastShape = null;
        ThemeUtils.invalidateDraw(this);
    }
}
