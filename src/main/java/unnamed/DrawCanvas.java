/*
 * Wraps an Android Canvas; drawRoundRect passes its edges, corner radii and paint straight through
 * to it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The canvas a draw scope draws on. */
public class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint);
    }
}
