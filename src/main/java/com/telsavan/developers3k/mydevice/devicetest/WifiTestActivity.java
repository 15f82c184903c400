/*
 * Reports whether the device has Wi-Fi hardware and stores the result in the preferences. On
 * creation it applies a style from the stored theme key and dark-mode flag, then loads the layout
 * and toolbar. It asks the package manager for the Wi-Fi feature and shows "available" or "not
 * available" in green or red. The one yes button gets an action listener carrying 11 and this
 * activity.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.ActionBar;
import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.ThemedActivity;

public class WifiTestActivity extends ThemedActivity {

    /**
     * Created at the start of onCreate; it is used both for theming and for writing "wifiKey".
     */
    public AppPreferences settings;
    public static final int NONE = 0;

    public Button yesButton;
    public TextView statusText;

    /**
     * In dark mode this always ends up as "DC"; in light mode it keeps the stored key.
     */
    public String themeKey = "DC";

    public WifiTestActivity(){
    }

    /**
     * The theme is chosen before super.onCreate so the layout inflates with that style.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        settings = new AppPreferences(this);
        themeKey = settings.getThemeKey();

        // Each known key selects its dark style and resets themeKey to "DC"; any other key falls
        // back to darkTheme.
        if (settings.isDarkTheme()) {
            switch (themeKey) {
                case "B":
                    this.setTheme(R.style.Brown_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "BR":
                    this.setTheme(R.style.Olive_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "DC":
                    this.setTheme(R.style.darkTheme);
                    themeKey = "DC";
                    break;
                case "PB":
                    this.setTheme(R.style.Prussian_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "PE":
                    this.setTheme(R.style.Purple_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "LB":
                    this.setTheme(R.style.Blue_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "O":
                    this.setTheme(R.style.Orange_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "PY":
                    this.setTheme(R.style.Flaxen_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "R":
                    this.setTheme(R.style.Ruby_Theme_Dark);
                    themeKey = "DC";
                    break;
                case "P":
                    this.setTheme(R.style.Plum_Theme_Dark);
                    themeKey = "DC";
                    break;
                default:
                    this.setTheme(R.style.darkTheme);
                    themeKey = "DC";
                    break;
            }
        } else {
            // Light styles leave themeKey unchanged; both "DC" and any unrecognised key give
            // AppTheme.
            switch (themeKey) {
                case "B":
                    this.setTheme(R.style.Brown_Theme_Light);
                    break;
                case "BR":
                    this.setTheme(R.style.Olive_Theme_Light);
                    break;
                case "DC":
                    this.setTheme(R.style.AppTheme);
                    break;
                case "PB":
                    this.setTheme(R.style.Prussian_Theme_Light);
                    break;
                case "PE":
                    this.setTheme(R.style.Purple_Theme_Light);
                    break;
                case "LB":
                    this.setTheme(R.style.Blue_Theme_Light);
                    break;
                case "O":
                    this.setTheme(R.style.Orange_Theme_Light);
                    break;
                case "PY":
                    this.setTheme(R.style.Pineapple_Theme_Light);
                    break;
                case "R":
                    this.setTheme(R.style.Ruby_Theme_Light);
                    break;
                case "P":
                    this.setTheme(R.style.Plum_Theme_Light);
                    break;
                default:
                    this.setTheme(R.style.AppTheme);
                    break;
            }
        }

        // The base class is created only after setTheme has been called.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifi_test);

        // The action bar is set up only when the toolbar exists, and requireNonNull throws if
        // installing it gives no action bar.
        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        if (toolbar!=null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setTitle(getString(R.string.test_wifi));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        // Both ids must exist in this layout, since statusText and yesButton are used without null
        // checks.
        yesButton = findViewById(R.id.yes);
        statusText = findViewById(R.id.sensor_value_test);

        // hasSystemFeature reports whether the Wi-Fi hardware is present, not whether Wi-Fi is
        // switched on or connected, so the answer is the same on every visit for a given device.
        PackageManager pm = this.getApplicationContext().getPackageManager();
        boolean wifiEnabled = pm.hasSystemFeature(PackageManager.FEATURE_WIFI);
        // Each visit overwrites "wifiKey": 1 when the feature is present, 2 when it is absent. For
        // example, a device without Wi-Fi shows red "not available" and stores 2.
        if(wifiEnabled) {
            statusText.setText(getString(R.string.available));
            statusText.setTextColor(Color.parseColor("#33cc33"));
            settings.putInt("wifiKey", 1);
        } else {
            statusText.setText(getString(R.string.not_available));
            statusText.setTextColor(Color.parseColor("#FF0000"));
            settings.putInt("wifiKey", 2);
        }

        // The button's behaviour comes entirely from the listener, which receives 11 and this
        // activity.
        yesButton.setOnClickListener(new ActionClickListener(11, this));

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The screen closes before returning, so the false result does not keep it open.
        finish();
        return false;
    }



}
