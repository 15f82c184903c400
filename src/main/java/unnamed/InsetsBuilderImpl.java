package unnamed;

/** Builds insets from others with new system window insets. */
public abstract class InsetsBuilderImpl {
    public final WindowInsetsWrapper insets;

    public InsetsBuilderImpl(WindowInsetsWrapper insets) {
        this.insets = insets;
    }

    public abstract void setSystemWindowInsets(InsetValues values);

    public abstract WindowInsetsWrapper build();
}
