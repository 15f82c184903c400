/*
 * Keeps a view visually in place when an insets animation starts, then lets the offset run out as
 * the animation plays. captureStartY records the screen Y before layout changes. updateTranslation
 * measures the new Y and offsets the view back by the difference. applyProgress interpolates
 * between that offset and 0 by the IME animation's fraction, and resetTranslation clears the
 * offset.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TranslationAnimationCallback extends InsetsAnimationCallbackBase {
    public final View view;

    public final int[] location;

    public int startY;

    public int translationY;

    public TranslationAnimationCallback(View view) {
        super(0);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void resetTranslation(InsetsAnimation animation) {
        view.setTranslationY(0.0F);
    }

    @Override
    public final void captureStartY(InsetsAnimation animation) {
        view.getLocationOnScreen(location);
        startY = location[1];
    }

    @Override
    public final WindowInsetsWrapper applyProgress(WindowInsetsWrapper insets, List runningAnimations) {
        for (InsetsAnimation animation : (List<InsetsAnimation>) runningAnimations)
            // Only the animation whose type mask has the IME bit (8) moves the view
            if ((animation.impl.getTypeMask() & 8) != 0) {
                float interpolatedTranslation = Interpolation.lerp(animation.impl.getInterpolatedFraction(), translationY, 0);
                view.setTranslationY(interpolatedTranslation);
                break;
            }

        return insets;
    }

    @Override
    public final AnimationBounds updateTranslation(InsetsAnimation animation, AnimationBounds bound) {
        view.getLocationOnScreen(location);
        int endY = location[1];
        // With a start Y of 1200 and an end Y of 900 the offset is +300, so the view is still
        // drawn where it was.
        translationY = startY - endY;
        view.setTranslationY(translationY);
        return bound;
    }
}
