// Stand-in for the pie-chart view library's PieView: a ring showing a percentage as a filled arc.
package animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieView extends View {
    private float percentage;
    private boolean showText = true;
    private float pieAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mainBackgroundColor = 0xFFCCCCCC;
    private int percentageBackgroundColor = 0xFF008B8B;
    private int textColor = 0xFF000000;

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the percentage shown in the middle; showText turns the label on or off. */
    public void setPercentage(float percentage, boolean showText) {
        this.percentage = percentage;
        this.showText = showText;
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPieAngle(float angle) {
        pieAngle = angle;
        invalidate();
    }

    public float getPieAngle() {
        return pieAngle;
    }

    public void setMainBackgroundColor(int color) {
        mainBackgroundColor = color;
        invalidate();
    }

    public void setPercentageBackgroundColor(int color) {
        percentageBackgroundColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float ring = size / 8;
        RectF box = new RectF((getWidth() - size + ring) / 2, (getHeight() - size + ring) / 2,
                (getWidth() + size - ring) / 2, (getHeight() + size - ring) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        paint.setColor(mainBackgroundColor);
        canvas.drawOval(box, paint);
        paint.setColor(percentageBackgroundColor);
        canvas.drawArc(box, -90, pieAngle, false, paint);
        paint.setStyle(Paint.Style.FILL);
        if (showText && !Float.isNaN(percentage)) {
            paint.setColor(textColor);
            paint.setTextSize(size / 5);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(Math.round(percentage) + "%", box.centerX(), box.centerY() + size / 14, paint);
        }
    }
}
