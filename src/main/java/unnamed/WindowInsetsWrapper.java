/*
 * Version-independent wrapper over platform WindowInsets that picks an implementation class by SDK
 * level, both at construction and when choosing CONSUMED at class load. Getters read the system
 * window insets from that implementation. inset builds a new wrapper with those insets reduced,
 * through a level-specific builder. wrapInsets adds root-view data when the given view is
 * attached.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsWrapper {
    public final InsetsImpl mImpl;

    /**
     * Set once in the static initializer to the consumed instance for the running SDK level.
     */
    public static WindowInsetsWrapper CONSUMED;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) CONSUMED = InsetsImpl34.CONSUMED;
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) CONSUMED = InsetsImpl30.CONSUMED;
        else CONSUMED = InsetsImpl.CONSUMED;
    }

    /**
     * Wraps the base InsetsImpl without any platform WindowInsets.
     */
    public WindowInsetsWrapper() {
        mImpl = new InsetsImpl(this);
    }

    public WindowInsetsWrapper(WindowInsets insets) {
        // Checks run from the newest level down, so each device gets the most specific
        // implementation; below P the legacy one is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) mImpl = new InsetsImpl35(this, insets);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) mImpl = new InsetsImpl34(this, insets);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) mImpl = new InsetsImpl31(this, insets);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) mImpl = new InsetsImpl30(this, insets);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) mImpl = new InsetsImpl29(this, insets);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mImpl = new InsetsImpl28(this, insets);
        else mImpl = new InsetsImplLegacy(this, insets);
    }

    /**
     * Clamps each side at 0: top 50 minus 80 gives 0, and left 30 minus 10 gives 20.
     */
    public static InsetValues subtractInsets(InsetValues insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        // Unchanged values keep the original instance
        return ((newLeft == insets.left) && (newTop == insets.top) && (newRight == insets.right) && (newBottom == insets.bottom)) ? insets : InsetValues.of(newLeft, newTop, newRight, newBottom);
    }

    public final int getBottom() {
        return mImpl.getSystemWindowInsets().bottom;
    }

    public final int getLeft() {
        return mImpl.getSystemWindowInsets().left;
    }

    public final int getRight() {
        return mImpl.getSystemWindowInsets().right;
    }

    public final int getTop() {
        return mImpl.getSystemWindowInsets().top;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsWrapper)) return false;
        WindowInsetsWrapper wrapped = (WindowInsetsWrapper) o;
        // Two wrappers are equal when their implementations are equal; Objects.equals handles
        // null.
        return Objects.equals(mImpl, wrapped.mImpl);
    }

    public final WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        InsetsBuilderImpl builder;
        // Builds a new wrapper from this one, its system window insets reduced by the given
        // values.
        if (Build.VERSION.SDK_INT >= 36) builder = new InsetsBuilder36(this);

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) builder = new InsetsBuilder35(this);

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) builder = new InsetsBuilder34(this);

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) builder = new InsetsBuilder31(this);

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) builder = new InsetsBuilder30(this);

        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) builder = new InsetsBuilder29(this);

        else builder = new InsetsBuilderLegacy(this);

        // The builder is seeded from this wrapper, and only the system window insets are replaced.
        builder.setSystemWindowInsets(subtractInsets(mImpl.getSystemWindowInsets(), left, top, right, bottom));
        return builder.build();
    }

    public final WindowInsets toWindowInsets() {
        InsetsImpl impl = mImpl;

        // Only implementations backed by platform insets can return them; others give null.
        if (impl instanceof PlatformInsetsImpl) return ((PlatformInsetsImpl) impl).platformInsets;

        return null;
    }

    @Override
    public final int hashCode() {
        return mImpl == null ? 0 : mImpl.hashCode();
    }

    public static WindowInsetsWrapper wrapInsets(View view, WindowInsets insets) {
        // requireNonNull makes a null insets fail at once with a NullPointerException.
        WindowInsetsWrapper windowInsets = new WindowInsetsWrapper(Objects.requireNonNull(insets));

        // Root data is added only for an attached view: the root window insets and the root view's
        // bounds, then refreshInsets, then the system UI visibility. A null or detached view
        // yields a wrapper with platform insets only.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsetsWrapper rootWindowInsets = RootInsetsReader.getRootWindowInsets(view);
            InsetsImpl impl = windowInsets.mImpl;
            impl.setRootWindowInsets(rootWindowInsets);
            View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            impl.attachRootView(rootView);
            impl.refreshInsets();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }

        return windowInsets;
    }
}
