// Stand-in for the rounded horizontal progress-bar library's view: a horizontal bar with rounded
// ends whose track and progress colours are set together.
package roundedhorizontalprogress;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class RoundedHorizontalProgressBar extends ProgressBar {

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setProgressColors(0xFFCCCCCC, 0xFF008B8B);
    }

    /** Colours: the track behind the bar, then the bar itself. */
    public void setProgressColors(int backgroundColor, int progressColor) {
        float radius = 8 * getResources().getDisplayMetrics().density;
        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(radius);
        track.setColor(backgroundColor);
        GradientDrawable bar = new GradientDrawable();
        bar.setCornerRadius(radius);
        bar.setColor(progressColor);
        LayerDrawable layers = new LayerDrawable(new android.graphics.drawable.Drawable[]{
                track, new ClipDrawable(bar, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        int progress = getProgress();
        setProgressDrawable(layers);
        setProgress(progress);
    }
}
