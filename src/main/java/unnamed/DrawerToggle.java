/*
 * Links a toolbar's navigation button to a DrawerLayout's start drawer. The tap handler checks
 * whether the drawer is open at tap time. The listener methods move the icon's level as the drawer
 * slides and swap the description when it opens or closes. They run only after the caller
 * registers this object with the DrawerLayout, which the constructor does not do.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telsavan.developers3k.mydevice.R;

/**
 * The toolbar's drawer button (ActionBarDrawerToggle): a tap opens the start drawer or closes it;
 * the icon's level follows the drawer (0 closed, 10000 open) and its description names the next
 * action.
 */
public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final DrawerToggleDelegate delegate;
    public final Drawable slider;
    public final int openDescRes = R.string.navigation_drawer_open;
    public final int closeDescRes = R.string.navigation_drawer_close;
    public boolean warnedHomeAsUp;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new DrawerToggleDelegate(toolbar);
        // mutate gives this toggle its own drawable state, so level changes don't show on other
        // uses of the resource.
        this.slider = activity.getDrawable(R.drawable.drawer_slider).mutate();
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** 0 draws the closed (menu) state, 1 the open (arrow) state. */
    public void setSliderPosition(float position) {
        // Clamps to 0..1 before scaling: 0.5 gives level 5000, 1.3 gives 10000 and -0.2 gives 0.
        slider.setLevel(Math.round(Math.max(0f, Math.min(1f, position)) * 10000));
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setSliderPosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setSliderPosition(1f);
        // An open drawer gets the close description, naming what the next tap does.
        delegate.setUpIndicator(slider, closeDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setSliderPosition(0f);
        delegate.setUpIndicator(slider, openDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
