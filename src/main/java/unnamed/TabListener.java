/*
 * Reacts to tab selection changes either by driving the main screen or by turning a plain pager.
 * For the main screen, selecting a tab moves the pager, runs the activity's navigation for that
 * position, checks the matching drawer item and tints the icon, while unselecting greys the icon.
 * Kind and target must agree, since each branch casts target.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;

/**
 * kind 0 means target is MainActivity, and the listener syncs the pager, the drawer check mark and
 * the icon tint. Any other kind means target is a ViewPager and only the page changes.
 */
public final class TabListener implements TabSelectionListener {
    public final int kind;
    /**
     * Both an activity and a ViewPager are KeyEvent.Callback, so either fits in this field.
     */
    public final KeyEvent.Callback target;

    public TabListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    private void reset(TabEntry tab) {
    }

    @Override
    public final void onTabUnselected(TabEntry tab) {
        switch (this.kind) {
            case 0:
                try {
                    // If reading the color or applying the filter throws, the tint is left as it
                    // was.
                    int color = ((MainActivity) this.target).getApplicationContext().getColor(R.color.colorGrey);
                    tab.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                } catch (Exception e) {
                }
                return;
            // Pager-only listeners ignore unselection.
            default:
                return;
        }
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        switch (this.kind) {
            case 0:
                MainActivity navUI = (MainActivity) this.target;
                // The pager moves first, then navigateToItem runs with the same position.
                navUI.viewPager.setCurrentItem(tab.position);
                navUI.navigateToItem(tab.position);
                // Positions 0 to 14 each map to one drawer item; any other position falls back to
                // home.
                switch (tab.position) {
                    case 0:
                        navUI.navigationView.setCheckedItem(R.id.nav_home);
                        break;
                    case 1:
                        navUI.navigationView.setCheckedItem(R.id.nav_device);
                        break;
                    case 10:
                        navUI.navigationView.setCheckedItem(R.id.nav_feature);
                        break;
                    case 11:
                        navUI.navigationView.setCheckedItem(R.id.nav_apps);
                        break;
                    case 12:
                        navUI.navigationView.setCheckedItem(R.id.system_apps);
                        break;
                    case 13:
                        navUI.navigationView.setCheckedItem(R.id.nav_test);
                        break;
                    case 14:
                        navUI.navigationView.setCheckedItem(R.id.nav_aboutus);
                        break;
                    case 2:
                        navUI.navigationView.setCheckedItem(R.id.nav_os);
                        break;
                    case 3:
                        navUI.navigationView.setCheckedItem(R.id.nav_cpu);
                        break;
                    case 4:
                        navUI.navigationView.setCheckedItem(R.id.nav_battery);
                        break;
                    case 5:
                        navUI.navigationView.setCheckedItem(R.id.nav_memory);
                        break;
                    case 6:
                        navUI.navigationView.setCheckedItem(R.id.nav_sensor);
                        break;
                    case 7:
                        navUI.navigationView.setCheckedItem(R.id.nav_network);
                        break;
                    case 8:
                        navUI.navigationView.setCheckedItem(R.id.nav_display);
                        break;
                    case 9:
                        navUI.navigationView.setCheckedItem(R.id.nav_camera);
                        break;
                    default:
                        navUI.navigationView.setCheckedItem(R.id.nav_home);
                        break;
                }
                try {
                    // In dark mode the color comes from the resource id held in
                    // MainActivity.whiteColor, otherwise from R.color.whitecolor; a failure leaves
                    // the tint unchanged.
                    int color = MainActivity.darkMode.booleanValue()
                            ? navUI.getApplicationContext().getColor(MainActivity.whiteColor)
                            : navUI.getApplicationContext().getColor(R.color.whitecolor);
                    tab.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                } catch (Exception e) {
                }
                return;
            default:
                ((ViewPager) this.target).setCurrentItem(tab.position);
                return;
        }
    }
}
