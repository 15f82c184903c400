package unnamed;

public final class Styleables {
    /**
     * Compound button attributes: 0 button, 1 compat button, 2 button tint, 3 tint mode. The
     * platform has one button attribute, so 0 and 1 both read it.
     */
    public static final int[] compoundButton = {android.R.attr.button, android.R.attr.button,
            android.R.attr.buttonTint, android.R.attr.buttonTintMode};

    private Styleables() {
    }
}
