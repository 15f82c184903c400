/*
 * Runs an accelerometer check screen. onCreate applies the stored colour theme, inflates the
 * layout and looks up the default accelerometer. When there is none, it turns the screen into an
 * error message and saves 2 under "accelerometerKey". While the activity is resumed, each reading
 * shows the three axis values, and the phone vibrates for 400 ms when any axis exceeds 15. onPause
 * removes the listener so readings stop in the background, and the yes and no buttons pass this
 * activity to ChoiceClickListener with choices 0 and 1.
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

import unnamed.ChoiceClickListener;
import unnamed.AppPreferences;
import unnamed.ThemedActivity;

public class AccelerometerActivity extends ThemedActivity implements SensorEventListener {

    public static final int DEFAULT_CODE = 0;
    public Button yesButton, noButton;
    public TextView valueText, descriptionText;
    public AppPreferences settings;
    public String themeCode = "DC";
    public SensorManager sensorManager;
    public Sensor accelerometer;
    /**
     * Set true in onCreate only when the device reports no default accelerometer.
     */
    public Boolean sensorMissing = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();

        // The theme must be picked before super.onCreate and setContentView so the inflated views
        // use its attributes. In dark mode every code, unknown ones included, maps to a dark
        // style, and themeCode is rewritten to "DC".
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
            // Light mode keeps themeCode as read, and an unknown code falls back to AppTheme, the
            // same style as "DC".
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

        // Runs only after setTheme, so the chosen style already applies to the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accelerometer_test);

        Toolbar appBar = findViewById(R.id.sensor_detail_toolbar);

        // The toolbar may be absent from the layout. When present, it becomes the action bar with
        // an up arrow, which onSupportNavigateUp handles.
        if (appBar!= null) {
            setSupportActionBar(appBar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_accelerometer));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        valueText = findViewById(R.id.sensor_value_test);
        descriptionText = findViewById(R.id.test_desc);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        //get accelerometer
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // Without an accelerometer the screen becomes a one-button acknowledgement: the no button
        // and the value text are hidden and the yes button is relabelled.
        if (accelerometer == null){
            sensorMissing = true;
            descriptionText.setText(R.string.test_accelerometer_error);
            noButton.setVisibility(View.GONE);
            yesButton.setText(R.string.test_flash_ok);
            valueText.setVisibility(View.GONE);

            settings.saveInt("accelerometerKey", 2);
        }

        // Both buttons use the same listener type, and the second argument, 0 or 1, tells them
        // apart.
        yesButton.setOnClickListener(new ChoiceClickListener(this, 0));

        noButton.setOnClickListener(new ChoiceClickListener(this, 1));

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // values[0..2] are acceleration along x, y and z in m/s² with gravity included, so a phone
        // lying flat reads about 9.8 on z.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        valueText.setText("x: " + x + "\ny: " + y + "\nz: " + z);

        // The limit is above resting gravity, so a flat phone with z = 9.8 does not trigger it,
        // while a shake pushing one axis to 16 does. Only positive readings are compared, so an
        // axis at -16 does not vibrate.
        if (x > 15 || y > 15 || z > 15) {

            //vibrate phone
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Each event over the limit starts a new 400 ms pulse, so a sustained shake keeps
            // vibrating with every reading.
            v.vibrate(400);
        }
    }

    /**
     * Accuracy changes are ignored, and the display always shows raw values.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Registering here and unregistering in onPause keeps readings flowing only while the screen
     * is in the foreground.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onResume() {
        // Register a listener for the sensor.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();
    }

    /**
     * unregisterListener(this) removes this listener from every sensor it was registered for.
     */
    @Override
    public final void onPause() {
        // Unregister
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    /**
     * Up navigation just closes this activity and reports false without calling the superclass.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return false;
    }
}
