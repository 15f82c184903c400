package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/** A paint with the colour (packed: ARGB in the high half), alpha and shader set on it, and the canvas to draw on. */
public class DrawParams {
    public DrawCanvas canvas;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;

    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255.0F));
    }
}
