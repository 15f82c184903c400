/*
 * Fill in default arguments selected by mask bits, then forward to DrawScope.
 */
package unnamed;

/** drawRect with default arguments; mask bits say which take their defaults (topLeft 2, size 4, alpha 8). */
public final class DrawScopes {
    private DrawScopes() {
    }

    public static void drawColorRectDefault(DrawScope scope, long color, long topLeft, float alpha, int mask) {
        // Bit 2 puts the origin at (0, 0); the colour version always takes its size from the
        // context. For example, mask 10 gives origin 0 and alpha 1.
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        scope.drawColorRect(color, origin, scope.drawContext.getSize(), (mask & 8) != 0 ? 1f : alpha, DrawDefaults.DEFAULT, 3);
    }

    public static void drawBrushRectDefault(DrawScope scope, Brush brush, long topLeft, long size, float alpha,
            DrawDefaults style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // Bit 16, or a null style, falls back to the default fill.
        scope.drawBrushRect(brush, origin, (mask & 4) != 0 ? scope.drawContext.getSize() : size,
                (mask & 8) != 0 ? 1f : alpha, style == null || (mask & 16) != 0 ? DrawDefaults.DEFAULT : style);
    }
}
