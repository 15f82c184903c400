/*
 * Shows live ambient light readings so the user can confirm the light sensor works. onCreate
 * applies the stored colour theme, looks up the default light sensor, and wires the yes and no
 * buttons to a LightButtonListener with codes 0 and 1. The sensor listener is this activity
 * itself. It is registered in onResume and removed in onPause, so readings arrive only while the
 * screen is in the foreground, and each one replaces the text shown.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.AppPreferences;
import unnamed.LightButtonListener;
import unnamed.ThemedActivity;

public class LightSensorActivity extends ThemedActivity implements SensorEventListener {

    /**
     * Filled in onCreate from SensorManager.getDefaultSensor and reused by onResume on each
     * registration.
     */
    public Sensor lightSensor;
    public SensorManager sensorManager;
    public TextView valueView;
    public Button yesButton,noButton;
    public String themeCode = "DC";
    public AppPreferences settings;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle args) {

        // Read before super.onCreate so the chosen style is set before the layout is inflated.
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();
        // In dark mode every branch, default included, sets themeCode back to "DC" after applying
        // its style, and unlisted codes fall back to darkTheme.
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
            // Light mode keeps the stored code. Unlisted codes fall back to AppTheme, and "PY"
            // maps to Pineapple_Theme_Light rather than the dark switch's Flaxen style.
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
        setContentView(R.layout.activity_light_sensor_test);
        valueView = findViewById(R.id.sensor_value_test);
        // The sensor service and the sensor are fetched once here and kept in fields because
        // onResume and onPause reuse them.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //noinspection ConstantConditions
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_light_sensor));
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        // Both buttons share one listener type with this activity, told apart by 0 for yes and 1
        // for no.
        yesButton.setOnClickListener(new LightButtonListener(LightSensorActivity.this,0));
        noButton.setOnClickListener(new LightButtonListener(LightSensorActivity.this,1));
    }

    @Override
    public void onPause() {
        // Unregistering this listener stops all its sensor callbacks while paused, so valueView is
        // not updated in the background.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // SENSOR_DELAY_NORMAL requests the standard default update rate; registering again on each
        // resume pairs with the removal in onPause.
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor values[0] is the ambient level in lux, and float concatenation prints
        // it with a decimal, so a reading of 120 shows as "120.0 lux".
        valueView.setText(event.values[0] + " lux");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes the screen with finish(), after which onPause unregisters the
        // listener.
        finish();
        return false;
    }
}
