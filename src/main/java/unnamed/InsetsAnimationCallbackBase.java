/*
 * Base for insets animation callbacks. The optional hooks do nothing or return the bounds
 * unchanged, so a subclass must supply only applyProgress. dispatchMode is stored as given.
 */
package unnamed;

import java.util.List;

/** Told of each insets animation: prepare, start, progress, end. */
public abstract class InsetsAnimationCallbackBase {
    public final int dispatchMode;

    public InsetsAnimationCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void captureStartY(InsetsAnimation animation) {
    }

    public AnimationBounds updateTranslation(InsetsAnimation animation, AnimationBounds bounds) {
        return bounds;
    }

    public abstract WindowInsetsWrapper applyProgress(WindowInsetsWrapper insets, List runningAnimations);

    public void resetTranslation(InsetsAnimation animation) {
    }
}
