/*
 * Decides what Back does on the main screen, looking up the drawer layout again on each press so
 * it follows the view the activity shows now.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.telsavan.developers3k.mydevice.R;

/**
 * Back on the main screen: closes the open start drawer, otherwise leaves the screen.
 */
public final class BackPressCallback {
    public boolean enabled = true;
    private final Activity activity;

    public BackPressCallback(Activity activity) {
        this.activity = activity;
    }

    public void handleOnBackPressed() {
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // A missing drawer layout or no start drawer leaves drawer null, which leads to finishing.
        View drawer = drawerLayout == null ? null : drawerLayout.findDrawerWithGravity(Gravity.START);
        // When the drawer is open the press only closes it and the activity stays.
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            activity.finish();
        }
    }
}
