/*
 * Forwards a selected MenuItem's id to navigateToItem and always reports it handled.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Hears a drawer item pick.
 */
public interface NavItemSelectedListener {
    void navigateToItem(int itemId);

    default boolean onNavigationItemSelected(MenuItem item) {
        navigateToItem(item.getItemId());
        return true;
    }
}
