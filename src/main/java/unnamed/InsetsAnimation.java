package unnamed;

/** An animation of the window insets (typeMask 8 is the IME). */
public class InsetsAnimation {
    public final InsetsAnimationImpl impl;

    public InsetsAnimation(int typeMask) {
        this.impl = new InsetsAnimationImpl(typeMask);
    }
}
