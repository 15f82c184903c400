/*
 * Runs the ear proximity test. After applying the saved theme, it looks up the default proximity
 * sensor. When there is none, it stores result 2 under "earProximity" and turns the screen into an
 * error notice with a single button. While the activity is resumed it listens to the proximity
 * sensor and vibrates for 400 ms each time a reading of 0 arrives. Registering in onResume and
 * unregistering in onPause are paired, so no events are delivered while the screen is paused. The
 * yes and no buttons share ProximityClickListener and differ only by codes 0 and 1.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.AppPreferences;
import unnamed.ProximityClickListener;
import unnamed.ThemedActivity;
import unnamed.TitleBar;

public class EarProximityActivity extends ThemedActivity implements SensorEventListener {
    /**
     * Base for the button codes: yes gets 0 and no gets 1.
     */
    public static final int INITIAL_CODE = 0;
    /**
     * Holds the code read from preferences, replaced by "DC" whenever dark mode is on.
     */
    public String themeCode = "DC";
    public AppPreferences settings;

    /**
     * Obtained in onCreate and used again by onResume and onPause, both of which rely on it
     * already being set.
     */
    public SensorManager sensorManager;
    public Button yesButton, noButton;
    /**
     * A boxed Boolean that stays true until onCreate finds no proximity sensor. It then decides
     * how the buttons and text are set up.
     */
    public Boolean sensorAvailable = true;
    public TextView descriptionView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Created before the theme switch because that switch reads preferences, and it is used
        // again below to record the result.
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();
        // Apply the saved color theme in its dark or light variant
        if (settings.isDarkMode()) {
            // Dark styles per code, with darkTheme for "DC" and unknown codes. For example, "O"
            // gives Orange_Theme_Dark.
            switch (themeCode) {
                case "O":
                    setTheme(R.style.Orange_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Dark);
                    themeCode = "DC";
                    break;
                case "DC":
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;

                case "R":
                    setTheme(R.style.Ruby_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "P":
                    setTheme(R.style.Plum_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "BR":
                    setTheme(R.style.Olive_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "PY":
                    setTheme(R.style.Flaxen_Theme_Dark);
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

                case "LB":
                    setTheme(R.style.Blue_Theme_Dark);
                    themeCode = "DC";
                    break;


                default:
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;
            }
        } else {
            // Light styles per code, with AppTheme for "DC" and unknown codes. For example, "BR"
            // gives Olive_Theme_Light.
            switch (themeCode) {
                case "O":
                    setTheme(R.style.Orange_Theme_Light);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Light);
                    break;
                case "DC":
                    setTheme(R.style.AppTheme);

                    break;
                case "R":
                    setTheme(R.style.Ruby_Theme_Light);
                    break;

                case "P":
                    setTheme(R.style.Plum_Theme_Light);
                    break;

                case "BR":
                    setTheme(R.style.Olive_Theme_Light);
                    break;

                case "PY":
                    setTheme(R.style.Pineapple_Theme_Light);
                    break;

                case "PB":
                    setTheme(R.style.Prussian_Theme_Light);
                    break;

                case "PE":
                    setTheme(R.style.Purple_Theme_Light);
                    break;

                case "LB":
                    setTheme(R.style.Blue_Theme_Light);
                    break;

                default:
                    setTheme(R.style.AppTheme);
                    break;
            }


        }


        // Must follow setTheme so the layout below is inflated with the chosen style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proximity);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no proximity sensor. In that case the
        // result 2 is recorded right away, before the user presses anything.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) == null) {
            settings.setTestResult("earProximity", 2);
            sensorAvailable = false;
        }

        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        if (toolbar != null) {
            setToolbar(toolbar);
            TitleBar titleBar = getTitleBar();
            Objects.requireNonNull(titleBar);
            titleBar.setTitle(getString((R.string.test_ear_proximity)));
            getTitleBar().setHomeAsUpEnabled(true);
            getTitleBar().updateHomeButton();
        }
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        descriptionView = findViewById(R.id.test_desc);
        // With no sensor, the yes button gets the acknowledge label, the no button is removed from
        // the layout with GONE, and the description shows the error text.
        if (!sensorAvailable) {
            yesButton.setText(R.string.test_flash_ok);
            noButton.setVisibility(View.GONE);
            descriptionView.setText(R.string.test_ear_proimity_error);
        }

        // Listeners are attached in both cases. With no sensor, only the yes button (code 0) is
        // still visible.
        yesButton.setOnClickListener(new ProximityClickListener(this, INITIAL_CODE));
        noButton.setOnClickListener(new ProximityClickListener(this, INITIAL_CODE + 1));
    }

    /**
     * Accuracy changes are ignored; only the distance reading is used.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sensor updates so no vibration fires while the screen is not in front; onResume
        // registers again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers at the normal delay each time the screen returns to the front, matching the
        // removal in onPause.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Filters by type because this callback receives events from every sensor this listener is
        // registered for.
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            // Vibrate when something covers the sensor
            if (event.values[0] == 0) {
                // values[0] is the proximity distance. A reading of exactly 0 means the sensor is
                // covered and triggers a vibration of 400 milliseconds, while any nonzero reading
                // does nothing.
                Vibrator vibr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibr.vibrate(400);
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Closes this screen and reports false to the caller.
        finish();
        return false;

    }
}
