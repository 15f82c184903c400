/*
 * Shows whether the device declares GPS hardware. After applying the stored colour theme and
 * toolbar, onCreate checks the "android.hardware.location.gps" feature once and paints the status
 * text green for available or red for not available. It saves the outcome in preferences under
 * "GpsKey". The single yes button is wired to an ActionClickListener with code 7 and this
 * activity.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.ThemedActivity;

public class GpsTestActivity extends ThemedActivity {

    public TextView statusView;
    public Button yesButton;
    public String themeCode = "DC";
    public AppPreferences settings;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(Bundle args) {

        // Preferences are read before super.onCreate because setTheme only affects views inflated
        // afterwards, so the theme switch must run first.
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();
        // In dark mode each case, including the default for unlisted codes, resets themeCode to
        // "DC" after applying its style; an unrecognised code gets darkTheme.
        if (settings.isDarkTheme()) {
            switch (themeCode) {
                case "DC":
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "R":
                    setTheme(R.style.Ruby_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "LB":
                    setTheme(R.style.Blue_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PY":
                    setTheme(R.style.Flaxen_Theme_Dark);
                    themeCode = "DC";
                    break;
                default:
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
            }
        } else {
            // Light mode leaves themeCode as stored. Unlisted codes get AppTheme, and "PY" picks
            // Pineapple_Theme_Light where the dark switch picks Flaxen_Theme_Dark.
            switch (themeCode) {
                case "DC":
                    setTheme(R.style.AppTheme);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Light);
                    break;
                case "R":
                    setTheme(R.style.Ruby_Theme_Light);
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Light);
                    break;
                case "LB":
                    setTheme(R.style.Blue_Theme_Light);
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Light);
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Light);
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Light);
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Light);
                    break;
                case "PY":
                    setTheme(R.style.Pineapple_Theme_Light);
                    break;
                default:
                    setTheme(R.style.AppTheme);
            }
        }
        super.onCreate(args);
        setContentView(R.layout.activity_gps_test);
        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        // The toolbar is configured only when the layout has it; its title comes from the test_gps
        // string and its up arrow routes to onSupportNavigateUp.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_gps));
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        yesButton = findViewById(R.id.yes);
        statusView = findViewById(R.id.sensor_value_test);

        // This is a declared-feature lookup, not a live position fix. It runs on each onCreate, so
        // a recreated screen checks and writes again.
        if (getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.location.gps")) {
            statusView.setText(getString(R.string.available));
            statusView.setTextColor(Color.parseColor("#33cc33"));
            // The saved number encodes the outcome, 1 when the feature is present and 2 when it is
            // absent, and each visit overwrites the earlier value.
            settings.putInt("GpsKey",1);
        }
        else {
            statusView.setText(getString(R.string.not_available));
            statusView.setTextColor(Color.parseColor("#FF0000"));
            settings.putInt("GpsKey",2);
        }
        // Code 7 and this activity are handed to the listener, which decides what a tap does.
        yesButton.setOnClickListener(new ActionClickListener(7, this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes the screen through finish().
        finish();
        return false;
    }
}
