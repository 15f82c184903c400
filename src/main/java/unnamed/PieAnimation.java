package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import animation.PieView;

/** Grows a pie from 0 to the angle it has when the animation is made. */
public class PieAnimation extends Animation {
    public final PieView pie;
    public final float targetAngle;

    public PieAnimation(PieView pie) {
        this.pie = pie;
        this.targetAngle = pie.getPieAngle();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        pie.setPieAngle(targetAngle * interpolatedTime);
        pie.requestLayout();
    }
}
