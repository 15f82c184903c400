/*
 * Wraps one platform WindowInsets object and answers system-window insets from it as InsetValues
 * in left, top, right, bottom order. Equality and hashing go only through the wrapped insets, so
 * two wrappers holding equal platform insets compare equal even if their host objects differ.
 */
package unnamed;

import android.view.WindowInsets;

/** Insets read from the platform's WindowInsets. */
public class PlatformInsetsImpl extends InsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    @Override
    public InsetValues getSystemWindowInsets() {
        // Each of the four values is read on every call; nothing is cached, so the result always
        // reflects the wrapped insets.
        return InsetValues.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlatformInsetsImpl && platformInsets.equals(((PlatformInsetsImpl) o).platformInsets);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
