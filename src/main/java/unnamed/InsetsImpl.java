package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Insets with no platform insets behind them (the consumed insets). */
public class InsetsImpl {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper();
    public final WindowInsetsWrapper host;
    public WindowInsetsWrapper rootWindowInsets;
    public View rootView;
    public final Rect rootViewBounds = new Rect();
    public int systemUiVisibility;

    public InsetsImpl(WindowInsetsWrapper host) {
        this.host = host;
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.NONE;
    }

    public void setRootWindowInsets(WindowInsetsWrapper rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void copyRootViewBounds(View root) {
        root.getGlobalVisibleRect(rootViewBounds);
    }

    public void attachRootView(View root) {
        this.rootView = root;
    }

    /** Drops what the root view's insets and bounds were computed from, so they are read again. */
    public void refreshInsets() {
        if (rootView == null) {
            rootViewBounds.setEmpty();
        }
    }

    public void setSystemUiVisibility(int visibility) {
        this.systemUiVisibility = visibility;
    }
}
