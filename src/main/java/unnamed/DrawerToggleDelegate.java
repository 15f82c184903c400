package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

/**
 * Shows the drawer toggle's icon and description as the toolbar's navigation button.
 */
public final class DrawerToggleDelegate {
    private final Toolbar toolbar;

    public DrawerToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** A toolbar always shows its navigation button. */
    public boolean isNavigationVisible() {
        return true;
    }

    public void setUpIndicator(Drawable icon, int contentDescRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescRes);
    }
}
