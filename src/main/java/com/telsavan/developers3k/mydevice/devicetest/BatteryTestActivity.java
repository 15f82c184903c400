/*
 * Runs a battery check screen. After applying the stored theme and layout, it registers
 * batteryReceiver for ACTION_BATTERY_CHANGED broadcasts. It also reads the current sticky battery
 * intent once, so the status text is filled straight away. The status shows the formatted health
 * when a battery is present and "DEAD!" otherwise, and setStatus colours it green only for "Good".
 * batteryReceiver is built with this activity and stays registered until onDestroy.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.BatteryFormatter;
import unnamed.BatteryReceiver;
import unnamed.ThemedActivity;

public class BatteryTestActivity extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;
    /**
     * Constructed with the number 2 and this activity. It is registered in onCreate and released
     * in onDestroy, so it lives for the whole activity rather than only while resumed.
     */
    public final BatteryReceiver batteryReceiver = new BatteryReceiver(2, this);
    public Button yesButton;
    public AppPreferences settings;
    public String themeCode = "DC";
    public TextView statusText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();

        // Same mapping as the accelerometer screen, and it has to run before super.onCreate. Dark
        // mode forces themeCode to "DC", while light mode keeps the stored code and falls back to
        // AppTheme for unknown values.
        if(settings.isDarkTheme()){
            switch (themeCode){
                case "B": setTheme(R.style.Brown_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "R": setTheme(R.style.Ruby_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "DC": setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;
                case "O": setTheme(R.style.Orange_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "BR": setTheme(R.style.Olive_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "LB": setTheme(R.style.Blue_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PE": setTheme(R.style.Purple_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PY": setTheme(R.style.Flaxen_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "P": setTheme(R.style.Plum_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "PB":  setTheme(R.style.Prussian_Theme_Dark);
                    themeCode = "DC";
                    break;
                default:  setTheme(R.style.darkTheme);
                    themeCode = "DC";
            }
        } else {
            switch (themeCode){
                case "B": setTheme(R.style.Brown_Theme_Light);
                    break;
                case "R": setTheme(R.style.Ruby_Theme_Light);
                    break;
                case "DC":
                    setTheme(R.style.AppTheme);
                    break;
                case "O": setTheme(R.style.Orange_Theme_Light);
                    break;
                case "BR": setTheme(R.style.Olive_Theme_Light);
                    break;
                case "LB": setTheme(R.style.Blue_Theme_Light);
                    break;
                case "PE": setTheme(R.style.Purple_Theme_Light);
                    break;
                case "PY": setTheme(R.style.Pineapple_Theme_Light);
                    break;
                case "P": setTheme(R.style.Plum_Theme_Light);
                    break;
                case "PB": setTheme(R.style.Prussian_Theme_Light);
                    break;
                default: setTheme(R.style.AppTheme);
            }
        }

        // Runs only after setTheme, so the chosen style applies to the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_test);

        Toolbar appBar = findViewById(R.id.sensor_detail_toolbar);

        if (appBar!= null) {
            setSupportActionBar(appBar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_battery));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        yesButton = findViewById(R.id.yes);
        statusText = findViewById(R.id.sensor_value_test);

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Keeps receiving battery broadcasts until onDestroy unregisters it.
        registerReceiver(batteryReceiver, intentFilter);

        // A null receiver registers nothing and just returns the last sticky
        // ACTION_BATTERY_CHANGED intent, giving a value before any broadcast arrives.
        Intent intent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Missing extras default to false for presence and 0 for health.
        boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);

        // With no battery reported present, health is not formatted and the fixed text "DEAD!" is
        // shown.
        if (present) setStatus( BatteryFormatter.format(health));
        else setStatus( "DEAD!");


        // The yes button passes action 0 and this activity to ActionClickListener, whereas the
        // Bluetooth screen uses 1.
        yesButton.setOnClickListener(new ActionClickListener(0, this));
    }

    /**
     * Text and colour are set together. Only a case-insensitive "Good" (e.g. "good" or "GOOD")
     * gets green #33cc33, and any other status, "DEAD!" included, is red.
     */
    public final void  setStatus(String status){
        statusText.setText(status);

        if (status.equalsIgnoreCase("Good")){
            statusText.setTextColor(Color.parseColor("#33cc33"));
        } else {
            statusText.setTextColor(Color.parseColor("#FF0000"));
        }
    }

    /**
     * super.onDestroy runs first. Any exception from unregisterReceiver, such as
     * IllegalArgumentException for a receiver that is no longer registered, is swallowed so
     * teardown finishes.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(batteryReceiver);
        } catch (Exception e){
        }
    }

    /**
     * Up navigation just closes this activity and reports false.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return false;
    }
}
