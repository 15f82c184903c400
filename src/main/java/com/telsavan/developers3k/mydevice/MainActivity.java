/*
 * Builds the app's main screen. onCreate first picks a style from the saved theme key and
 * dark-mode flag, then rewrites the static color fields, then inflates the layout. It wires a
 * toolbar with a drawer toggle, a row of tabs, and a ViewPager whose pages are chosen by index.
 * Drawer items move the pager through navigateToItem. Tab selections go to TabListener, and a
 * TabPageChangeListener holding the tab row is added to the pager. onCreate also schedules a
 * delayed CpuUsagePoller, copies Build values into static fields, and parses /proc/cpuinfo into a
 * map saved as JSON in the "CPUVariables" preferences.
 */
package com.telsavan.developers3k.mydevice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ActivityHost;
import unnamed.AppPreferences;
import unnamed.BackPressCallback;
import unnamed.CpuUsagePoller;
import unnamed.DeviceUtils;
import unnamed.DrawableResources;
import unnamed.DrawerToggle;
import unnamed.DrawerToggleDelegate;
import unnamed.LayoutTab;
import unnamed.MainPagerAdapter;
import unnamed.NavItemSelectedListener;
import unnamed.NavMenuPresenter;
import unnamed.TabItemView;
import unnamed.TabListener;
import unnamed.TabPageChangeListener;
import unnamed.ThemedActivity;
import unnamed.UiFontHelper;

public class MainActivity extends ThemedActivity implements NavItemSelectedListener {

    /**
     * Static color resource ids that onCreate reassigns from the saved theme key. Because they are
     * static, the values set by the most recent onCreate stay in place for any later reader.
     */
    public static int colorOpacity = R.color.dark_cyan_opacity;
    public static int whiteColor = R.color.whitecolor;
    public static int darkCyan = R.color.dark_cyan;
    public DrawerLayout drawerLayout;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public AppPreferences prefs;
    /**
     * Null until onCreate reads the saved flag. It decides both the style family and whether
     * whiteColor becomes the theme color.
     */
    public static Boolean darkMode;
    public NavigationView navigationView;
    public static String deviceModel;
    /**
     * Index i is tab i. Its title is navTitles[i], its icon is navIcons[i], and it is the page
     * navigateToItem selects for the matching drawer item. The 15 entries here, the 15 icons and
     * the drawer cases for pages 0 to 14 must change together.
     */
    public final int[] navTitles = {R.string.nav_dashboard,
            R.string.nav_device,
            R.string.nav_os, R.string.nav_cpu,
            R.string.nav_battery, R.string.nav_memory,
            R.string.nav_sensor, R.string.nav_network,
            R.string.nav_display, R.string.nav_camera,
            R.string.nav_feature,
            R.string.nav_userapps, R.string.nav_systemapps,
            R.string.nav_test,
            R.string.nav_settings
    };
    /**
     * Read with the same index as navTitles in the tab loop. If this array were shorter, the index
     * error would be caught by the outer catch and those tabs would keep no icon.
     */
    public  final int []navIcons= {R.drawable.home,R.drawable.ic_device,
            R.drawable.bug, R.drawable.chip,
            R.drawable.battery_charging, R.drawable.memory,
            R.drawable.ic_sensor,
            R.drawable.network,R.drawable.ic_display,
            R.drawable.ic_menu_camera,R.drawable.nav_feature,
            R.drawable.android,R.drawable.android_debug_bridge,
            R.drawable.ic_test_your_device,
            R.drawable.ic_settings

    };
    /**
     * Starts as "DC" and is overwritten with the saved key only in light mode. In dark mode it
     * keeps its earlier value. onCreate's local variable of the same name shadows it.
     */
    public String theme = "DC";
    /**
     * Build values copied in onCreate. They stay 0 or null until the first onCreate runs.
     */
    public static int sdkInt ;
    public static String osRelease ;
    public static String fingerprint;
    public static Date buildDate ;
    public static String buildId ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Preferences are read before super.onCreate because setTheme must run before the base
        // class and setContentView inflate any views; otherwise the chosen style would not apply.
        prefs=new AppPreferences(this);
        // Local variable that shadows the field. The switch below needs it to be non-null, since
        // switching on a null String throws NullPointerException.
        String theme=prefs.getThemeKey();
        darkMode=prefs.isDarkMode();
        if(darkMode){
            // Dark and light styles are not always named alike. "PY" maps to Flaxen in dark mode
            // but Pineapple in light mode, and "DC" maps to darkTheme or AppTheme. Unknown keys
            // fall back to darkTheme.
            switch (theme) {
                case "R":
                    setTheme(R.style.Ruby_Theme_Dark);
                    break;
                case "LB":
                    setTheme(R.style.Blue_Theme_Dark);
                    break;
                case "DC":
                    setTheme(R.style.darkTheme);
                    break;
                case "PY":
                    setTheme(R.style.Flaxen_Theme_Dark);
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Dark);
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Dark);
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Dark);
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Dark);
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Dark);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Dark);
                    break;
                default:
                    setTheme(R.style.darkTheme);
                    break;
            }
        }else{
            // Same keys mapped to light styles. Any unknown key falls back to AppTheme.
            switch (theme) {
                case "R":
                    setTheme(R.style.Ruby_Theme_Light);
                    break;
                case "LB":
                    setTheme(R.style.Blue_Theme_Light);
                    break;
                case "DC":
                    setTheme(R.style.AppTheme);
                    break;
                case "PY":
                    setTheme(R.style.Pineapple_Theme_Light);
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Light);
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Light);
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Light);
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Light);
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Light);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Light);
                    break;
                default:
                    setTheme(R.style.AppTheme);
                    break;
            }
        }
        // Dark mode replaces whiteColor with the theme color, which then tints the selected tab
        // icon. Light mode sets white back and records the key in this.theme.
        if(prefs.getThemeKey()!=null) {
            if (darkMode) {
                whiteColor = UiFontHelper.getColorRes(prefs.getThemeKey());
            } else {
                whiteColor = R.color.whitecolor;
                // Only the light branch updates the field, so in dark mode this.theme keeps its
                // previous value.
                this.theme = prefs.getThemeKey();
            }
            // Set in both modes. For example, key "R" makes colorOpacity and darkCyan whatever
            // UiFontHelper maps "R" to, replacing the dark cyan defaults until the next onCreate.
            colorOpacity=UiFontHelper.getOpacityColorRes(prefs.getThemeKey());
            darkCyan=UiFontHelper.getColorRes(prefs.getThemeKey());
        }
        // Runs only after setTheme, so the base activity starts with the chosen style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Registering the toggle as a drawer listener lets it follow open, close and slide events
        // from the drawer.
        DrawerToggle mDrawerToggle = new DrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(mDrawerToggle);
        // Passing this activity as the owner ties the back-press callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));

        // Sync the drawer indicator with the current open state of the start drawer
        DrawerLayout toggleDrawer = mDrawerToggle.drawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // A slider position of 1.0 draws the indicator in its open state and 0.0 in its closed
        // state. This way a drawer restored as open shows the right icon from the start.
        if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) {
            mDrawerToggle.setSliderPosition(1.0F);
        } else {
            mDrawerToggle.setSliderPosition(0.0F);
        }
        View startDrawer1 = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // When the drawer is open the description is the close text, and when it is closed the
        // open text, so accessibility describes what a tap would do.
        int contentDescRes = (startDrawer1 != null ? DrawerLayout.isDrawerOpen(startDrawer1) : false)
                ? mDrawerToggle.closeDescRes : mDrawerToggle.openDescRes;
        DrawerToggleDelegate delegate = mDrawerToggle.delegate;
        // The warning is logged at most once per toggle, because warnedHomeAsUp is set right after
        // it.
        if (!mDrawerToggle.warnedHomeAsUp && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            mDrawerToggle.warnedHomeAsUp = true;
        }
        // Installs the slider drawable as the toolbar's navigation icon, using the content
        // description chosen above.
        delegate.setUpIndicator(mDrawerToggle.slider, contentDescRes);
        // The no-argument Handler uses the looper of the current thread, here the main thread. The
        // poller therefore runs there 700 ms after creation, with 16 and this passed as given.
        new Handler().postDelayed(new CpuUsagePoller(16, this),700L);
        tabLayout =  findViewById(R.id.tab_layout);
        // One tab per navTitles entry, added in order, so tab i lines up with page i.
        for (int i=0; i<navTitles.length; i++) {
            LayoutTab tab = tabLayout.newTab();
            // Two trailing spaces are appended to every title, and the content description keeps
            // them too.
            String tabTitle = getString(navTitles[i])+"  ";
            // TextUtils.isEmpty(null) is true, so this test reduces to the title being non-empty.
            // With the appended spaces it always is.
            if(TextUtils.isEmpty(null) && !TextUtils.isEmpty(tabTitle)) {
                tab.view.setContentDescription(tabTitle);
            }
            tab.text = tabTitle;
            TabItemView tabView = tab.view;
            if (tabView != null) {
                tabView.update();
            }
            // tabs.isEmpty() is true only before the first addTab, so only tab 0 is added as
            // selected.
            tabLayout.addTab(tab, tabLayout.tabs.isEmpty());
            try {
                // Tabs are appended in order, so getTabAt(i) returns the tab just added.
                LayoutTab tab1 = tabLayout.getTabAt(i);
                int icon = navIcons[i];
                View customView = tab1.parent;
                if (customView == null) {
                    // A tab without a parent cannot resolve a context for its icon. This exception
                    // is caught by the outer catch, which leaves that tab without an icon while
                    // the loop goes on.
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tab1.icon = DrawableResources.getDrawable(customView.getContext(), icon);
                TabLayout tabLayout1 = tab1.parent;
                // In center gravity or auto mode, tab widths depend on content, so the tab views
                // are laid out again after the icon changes.
                if (tabLayout1.tabGravity == TabLayout.GRAVITY_CENTER || tabLayout1.mode == TabLayout.MODE_AUTO) {
                    tabLayout1.updateTabViews(true);
                }
                TabItemView tabView1 = tab1.view;
                if (tabView1 != null) {
                    tabView1.update();
                }
                int colorWhite=getApplicationContext().getColor(whiteColor);
                int colorNotSelected = getApplicationContext().getColor(R.color.colorGrey);
                // The inner catch keeps a missing icon from ending the tinting step, which would
                // otherwise throw on the null drawable.
                try{
                    // Tab 0 starts selected, so only its icon gets whiteColor, which is the theme
                    // color in dark mode. Every other tab starts grey.
                    if (i == 0){
                        tabLayout.getTabAt(i).icon.setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN);
                    }else {
                        tabLayout.getTabAt(i).icon.setColorFilter(colorNotSelected, PorterDuff.Mode.SRC_IN);
                    }}catch (Exception ignore){}} catch (Exception ignored) {
            }
        }
        // Fill gravity is applied after all tabs exist, so the row spreads them across the full
        // width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Home is checked at start, matching page 0, which is the first tab and the selected one.
        navigationView.setCheckedItem(R.id.nav_home);
        MainPagerAdapter adapter = new MainPagerAdapter(((ActivityHost) activityHost.host).dispatcher);
        viewPager.setAdapter(adapter);
        // The first child of the TabLayout is the strip holding the tab views. When it is a
        // LinearLayout, a grey drawable 2 px wide is drawn between the tabs, inset 40 px at each
        // end.
        View slidingTabStrip = tabLayout.getChildAt(0);

        if (slidingTabStrip instanceof LinearLayout) {
            LinearLayout vg = (LinearLayout) slidingTabStrip;
            vg.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable verticalDrawable = new GradientDrawable();
            verticalDrawable.setColor(getResources().getColor(R.color.colorGrey));
            verticalDrawable.setSize(2, 1);
            vg.setDividerPadding(40);
            vg.setDividerDrawable(verticalDrawable);
        }
        TabPageChangeListener pageChangeListener = new TabPageChangeListener(tabLayout);
        // The listener, which holds tabLayout, is added straight to the pager's list. The list is
        // created first when it is still null, so the add never hits a null list.
        ArrayList pageChangeListeners = viewPager.mOnPageChangeListeners;
        if (pageChangeListeners == null) {
            pageChangeListeners = new ArrayList<>();
            viewPager.mOnPageChangeListeners = pageChangeListeners;
        }
        pageChangeListeners.add(pageChangeListener);
        // Tab selections are reported to TabListener, built with this activity and 0.
        tabLayout.setOnTabSelectedListener(new TabListener(this, 0));
        // Stored statically before the drawer header below displays it.
        deviceModel = DeviceUtils.getDeviceModel();
        NavMenuPresenter menuPresenter = navigationView.presenter;
        // The header is inflated with attachToRoot false and then added by hand to the presenter's
        // header container.
        View headerview = menuPresenter.layoutInflater.inflate(R.layout.nav_header_main, menuPresenter.headerLayout, false);
        menuPresenter.headerLayout.addView(headerview);
        View menuView = menuPresenter.menuView;
        // Zeroes the menu's left, top and right padding while keeping its bottom padding, so the
        // list sits directly under the added header.
        menuView.setPadding(0, 0, 0, menuView.getPaddingBottom());
        ((TextView) headerview.findViewById(R.id.deviceName)).setText(Build.MANUFACTURER.toUpperCase());
        ((TextView) headerview.findViewById(R.id.deviemodel)).setText(deviceModel);
        sdkInt = Build.VERSION.SDK_INT;
        osRelease = Build.VERSION.RELEASE;
        fingerprint = Build.FINGERPRINT;
        buildId = Build.ID;
        // Build.TIME is milliseconds since the epoch, which is what the Date constructor takes.
        buildDate = new Date(Build.TIME);
        // Keys are fixed names. Each value is either a Build or Runtime value, or the text after a
        // matching /proc/cpuinfo label.
        HashMap<String, String> CPU_MAP = new HashMap<>();
        CPU_MAP.put("ABI", Build.CPU_ABI);
        CPU_MAP.put("CPU_CORE", String.valueOf(Runtime.getRuntime().availableProcessors()));
        if (new File("/proc/cpuinfo").exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
                // readLine strips line terminators, so each split yields just the line itself and
                // blank lines are skipped.
                for(String aLine; (aLine = br.readLine()) != null;) {
                    if (!aLine.equalsIgnoreCase("")) {
                        String[] splitLine = aLine.split("\n");
                        for (int i = 0; i < splitLine.length; i++) {
                            // Each label is matched together with its tab and colon, and the
                            // stored value is what follows the colon and one space. Later matches
                            // overwrite earlier ones, so on listings with several cores the last
                            // core's value wins. For example, "BogoMIPS\t: 38.40" stores "38.40"
                            // under BOGO_MIPS.
                            if (splitLine[i].contains("Processor\t:")) {
                                String trim = splitLine[i].replace("Processor\t: ", "");
                                CPU_MAP.put("CPU_NAME", trim);
                            }
                            // "model name" fills CPU_NAME only while no name has been stored. A
                            // "Processor" line read later still overwrites it.
                            if (CPU_MAP.get("CPU_NAME") == null) {
                                if (splitLine[i].contains("model name\t:")) {
                                    String trim = splitLine[i].replace("model name\t: ", "");
                                    CPU_MAP.put("CPU_NAME",trim);
                                }
                            }
                            if (splitLine[i].contains("CPU Governor\t:")) {
                                String trim = splitLine[i].replace("CPU Governor\t: ", "");
                                CPU_MAP.put("CPU_GOVERNOR",trim);
                            }
                            if (splitLine[i].contains("BogoMIPS\t:")) {
                                String trim = splitLine[i].replace("BogoMIPS\t: ", "");
                                CPU_MAP.put("BOGO_MIPS",trim);
                            }
                            if (splitLine[i].contains("CPU implementer\t:")) {
                                String trim = splitLine[i].replace("CPU implementer\t: ", "");
                                CPU_MAP.put("CPU_IMPLEMENTER",trim);
                            }
                            if (splitLine[i].contains("CPU architecture\t:")) {
                                String trim = splitLine[i].replace("CPU architecture\t: ", "");
                                CPU_MAP.put("CPU_ARCHITECTURE",trim);
                            }
                            if (splitLine[i].contains("CPU variant\t:")) {
                                String trim = splitLine[i].replace("CPU variant\t: ", "");
                                CPU_MAP.put("CPU_VARIANT",trim);
                            }
                            if (splitLine[i].contains("Features\t:")) {
                                String trim = splitLine[i].replace("Features\t: ", "");
                                CPU_MAP.put("FEATURES",trim);
                            }
                            if (splitLine[i].contains("CPU part\t:")) {
                                String trim = splitLine[i].replace("CPU part\t: ", "");
                                CPU_MAP.put("CPU_PART",trim);
                            }
                            if (splitLine[i].contains("CPU revision\t:")) {
                                String trim = splitLine[i].replace("CPU revision\t: ", "");
                                CPU_MAP.put("CPU_REVISION",trim);
                            }
                            if (splitLine[i].contains("Hardware\t:")) {
                                String trim = splitLine[i].replace("Hardware\t: ", "");
                                CPU_MAP.put("HARDWARE",trim);
                            }
                            if (splitLine[i].contains("Revision\t:")) {
                                String trim = splitLine[i].replace("Revision\t: ", "");
                                CPU_MAP.put("REVISION",trim);
                            }
                            // This label uses two tabs. A value that is blank after trimming is
                            // stored as "Unknown" instead of as empty text.
                            if (splitLine[i].contains("Serial\t\t:")) {
                                String trim1 = splitLine[i].replace("Serial\t\t: ", "");
                                if (trim1.trim().length()==0) {
                                    CPU_MAP.put("SERIAL","Unknown");
                                } else {
                                    CPU_MAP.put("SERIAL", trim1);
                                }
                            }

                        }
                    }
                }
                br.close();
                br.close();
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
        }
        SharedPreferences app_prefes = getApplicationContext().getSharedPreferences("CPUVariables", Context.MODE_PRIVATE);
        if(app_prefes!=null){
            // Serializes every collected key, for example
            // {"ABI":"arm64-v8a","CPU_CORE":"8","CPU_NAME":…}. Labels that were never found are
            // simply absent.
            JSONObject json = new JSONObject(CPU_MAP);
            String jsonString = json.toString();
            SharedPreferences.Editor app_edit =app_prefes.edit();
            // The Android editor applies clear() before puts at commit time, so after the final
            // commit "cpu_map" is the only key left in this file.
            app_edit.remove("cpu_map").commit();
            app_edit.clear();
            app_edit.putString("cpu_map", jsonString);
            app_edit.commit();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @SuppressWarnings("StatementWithEmptyBody")
    public final void navigateToItem(int selectedId) {
        switch (selectedId) {
            case R.id.nav_home:
                viewPager.setCurrentItem(0);

                break;
            case R.id.nav_device:
                viewPager.setCurrentItem(1);
                break;
            case R.id.nav_os:
                viewPager.setCurrentItem(2);

                break;
            case R.id.nav_cpu:
                viewPager.setCurrentItem(3);

                break;
            case R.id.nav_battery:
                viewPager.setCurrentItem(4);

                break;
            case R.id.nav_memory:
                viewPager.setCurrentItem(5);

                break;
            case R.id.nav_sensor:
                viewPager.setCurrentItem(6);

                break;
            case R.id.nav_network:
                viewPager.setCurrentItem(7);

                break;
            case R.id.nav_display:
                viewPager.setCurrentItem(8);

                break;
            case R.id.nav_camera:
                viewPager.setCurrentItem(9);

                break;
            case R.id.nav_feature:
                viewPager.setCurrentItem(10);

                break;

            case R.id.nav_apps:
                viewPager.setCurrentItem(11);
                break;

            case R.id.system_apps:
                viewPager.setCurrentItem(12);
                break;

            case R.id.nav_test:
                viewPager.setCurrentItem(13);
                break;

            case R.id.nav_aboutus:
                 viewPager.setCurrentItem(14);
                break;

            case R.id.nav_rateus:

                // ACTION_VIEW on a store web link, which a store app or a browser can handle.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.mydevice"));
                startActivity(rateIntent);
                break;

            case R.id.nav_share:
                // A plain-text share offered through a chooser, so the user picks the target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT,"Spread word");
                share.putExtra(Intent.EXTRA_TEXT,"Download From Playstore :-) \nhttps://play.google.com/store/apps/details?id=com.example.mydevice");
                startActivity(Intent.createChooser(share,"Share via"));
                break;

            case R.id.nav_feedback:
                // A mailto URI with ACTION_SENDTO limits the choice to apps that handle email.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@devstudio.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "My Device pro - Support");
                intent.putExtra(Intent.EXTRA_TEXT, "Hi Support Team,");
                startActivity(Intent.createChooser(intent, "Send email..."));
                break;

            case R.id.nav_moreapps:
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                startActivity(moreAppsIntent);
                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT,"Spread word");
            share.putExtra(Intent.EXTRA_TEXT,"Download From Playstore :-) \nhttps://play.google.com/store/apps/details?id=com.example.mydevice");
            startActivity(Intent.createChooser(share,"Share via"));
        }
        if (id == R.id.action_feedback) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto","support@devstudio.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "My Device Pro - Support");
            intent.putExtra(Intent.EXTRA_TEXT, "Hi Support Team,");
            startActivity(Intent.createChooser(intent, "Send email..."));
        }
        if(id == R.id.action_privacy_policy){
            // Opens the privacy policy page through ACTION_VIEW, so the user's browser handles it.
            Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
            privacyIntent.setData(Uri.parse("https://mydevice-privacy.example"));
            startActivity(privacyIntent);
        }
        return super.onOptionsItemSelected(item);
    }

}
