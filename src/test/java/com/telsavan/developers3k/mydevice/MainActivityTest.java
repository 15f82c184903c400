/*
 * Robolectric tests of the main screen, most of them building a fresh MainActivity. They cover the
 * theme chosen from saved preferences, the drawer button and Back, the fifteen tabs and how tab,
 * pager and drawer selection follow one another, drawer rows and menu items that start intents,
 * CPU facts saved as JSON, and how AppPreferences counts completed tests.
 */
package com.telsavan.developers3k.mydevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;
import unnamed.LayoutTab;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // whiteColor is static and the theme test changes it, so it is reset before every test.
        MainActivity.whiteColor = R.color.whitecolor;
    }

    private MainActivity start() {
        // setup runs create, start and resume, so the activity's views and adapters exist when it
        // is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent nextIntent() {
        // Each call removes and returns one recorded activity start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void savedThemeChoosesStyleAndTabTint() {
        // Saved theme "R" with night mode must give ruby everywhere: the theme's colorAccent, the
        // static whiteColor and colorOpacity, and a SRC_IN tint on the first tab icon.
        context.getSharedPreferences("com.example.mydevicepro", 0).edit()
                .putString("Theme", "R").putBoolean("NightMode", true).commit();
        MainActivity activity = start();
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        assertEquals(context.getColor(R.color.ruby), value.data);
        assertEquals(R.color.ruby, MainActivity.whiteColor);
        assertEquals(R.color.ruby_opacity, MainActivity.colorOpacity);
        assertEquals(new PorterDuffColorFilter(context.getColor(R.color.ruby), PorterDuff.Mode.SRC_IN),
                activity.tabLayout.getTabAt(0).icon.getColorFilter());
    }

    @Test
    public void drawerButtonOpensAndClosesAndBackClosesFirst() {
        MainActivity activity = start();
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        android.view.View button = null;
        // The toolbar's navigation button is taken as its ImageButton child, and the last one
        // found is used.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                button = toolbar.getChildAt(i);
            }
        }
        button.performClick();
        assertTrue(DrawerLayout.isDrawerOpen(activity.navigationView));
        // While the drawer is open, the button's description switches to the close text.
        assertEquals(activity.getString(R.string.navigation_drawer_close), toolbar.getNavigationContentDescription());
        button.performClick();
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));
        // The first Back only closes the open drawer and leaves the activity running, and the
        // second one finishes it.
        activity.drawerLayout.openDrawer(android.view.Gravity.START);
        activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fifteenTitledTabs() {
        MainActivity activity = start();
        assertEquals(15, activity.tabLayout.getTabCount());
        assertEquals(15, activity.viewPager.getAdapter().getCount());
        LayoutTab tab = activity.tabLayout.getTabAt(13);
        // Tab 13's title carries two trailing spaces, and the same text is its content
        // description.
        assertEquals("Test  ", tab.text);
        assertEquals("Test  ", tab.view.getContentDescription());
        assertNotNull(tab.icon);
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void tabTapAndSwipeMovePageTabAndDrawerCheck() {
        MainActivity activity = start();
        // Tapping tab 3 moves the pager there and checks the matching drawer item; three page
        // views are then attached.
        activity.tabLayout.getTabAt(3).view.performClick();
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_cpu).isChecked());
        assertEquals(3, activity.viewPager.getChildCount());
        // In the reverse direction, moving the pager selects tab 5 and checks nav_memory.
        activity.viewPager.setCurrentItem(5);
        assertEquals(5, activity.tabLayout.getSelectedTabPosition());
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_memory).isChecked());
    }

    @Test
    public void drawerItemsShowPagesAndStartIntents() {
        MainActivity activity = start();
        // Drawer rows are the menu view's children. Row 14 shows page 14 and closes the drawer,
        // while rows 15, 16 and 17 start a view intent, a share chooser and an email chooser.
        ViewGroup rows = (ViewGroup) activity.navigationView.presenter.menuView;
        assertEquals("ROBOLECTRIC", ((android.widget.TextView) activity.findViewById(R.id.deviceName)).getText().toString());
        activity.drawerLayout.openDrawer(android.view.Gravity.START);
        rows.getChildAt(14).performClick();
        assertEquals(14, activity.viewPager.getCurrentItem());
        assertEquals(14, activity.tabLayout.getSelectedTabPosition());
        assertFalse(DrawerLayout.isDrawerOpen(activity.navigationView));
        rows.getChildAt(15).performClick();
        assertEquals(Intent.ACTION_VIEW, nextIntent().getAction());
        rows.getChildAt(16).performClick();
        Intent share = nextIntent();
        assertEquals("Share via", share.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        rows.getChildAt(17).performClick();
        assertEquals("Send email...", nextIntent().getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void optionsMenuStartsIntents() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_privacy_policy);
        assertEquals("https://mydevice-privacy.example", nextIntent().getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        // Feedback starts a chooser whose wrapped intent carries the support subject.
        Intent mail = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("My Device Pro - Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void cpuFactsStoredAsJson() throws Exception {
        start();
        // Starting the activity must store CPU facts as JSON under cpu_map, with CPU_CORE equal to
        // the runtime's processor count as a string.
        JSONObject cpu = new JSONObject(context.getSharedPreferences("CPUVariables", 0).getString("cpu_map", ""));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), cpu.getString("CPU_CORE"));
        assertTrue(cpu.has("ABI"));
    }

    @Test
    public void completedTestCountsEachTestOnce() {
        AppPreferences prefs = new AppPreferences(context);
        // putInt and then saveInt on one key, plus setTestResult on another, must count two
        // completed tests, so a key finished twice counts only once.
        prefs.putInt("GpsKey", 2);
        prefs.saveInt("GpsKey", 1);
        prefs.setTestResult("earProximity", 1);
        assertEquals(2, prefs.preferences.getInt("completedTest", 0));
    }
}
