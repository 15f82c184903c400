/*
 * Shows a detail screen for the one hardware sensor whose name matches the "sensorname" string in
 * the launching intent, and displays its live readings. onCreate applies the saved theme, searches
 * the device's sensor list for that name, and passes the sensor's type to setupSensorLayout.
 * setupSensorLayout inflates the detail layout into a stub, fills in the static fields, registers
 * this activity as the listener for most types, and sets up a line chart for some types.
 * onSensorChanged then writes each reading into a text view. For three-axis and light sensors it
 * also adds the reading to rolling point lists capped at 50 and redraws through updateChart, until
 * onDestroy unregisters the listener.
 */
package com.telsavan.developers3k.mydevice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.ColorKt;
import unnamed.CommonHelpers;
import unnamed.SensorDetailClickListener;
import unnamed.ThemeUtils;
import unnamed.ThemedActivity;
import unnamed.UiFontHelper;

/**
 * The activity is also the sensor listener: setupSensorLayout passes this same instance to
 * registerListener, so the events for the registered type arrive in onSensorChanged below.
 */
public class SensorActivity extends ThemedActivity implements SensorEventListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Kept so that the toolbar title and the sensor search both read the same "sensorname" extra.
     */
    public Intent intent;
    /**
     * The system sensor service. onCreate fetches it and each setup case fetches it again;
     * onDestroy uses it to unregister, which relies on onCreate having set it.
     */
    public SensorManager sensorManager;
    /**
     * The latest three values of a charted reading. Each event of a charted type overwrites them,
     * and they are read only to format and plot that same event.
     */
    public double lastX, lastY, lastZ;
    /**
     * Extra values for the two uncalibrated types. lastExtraX is written twice per event and ends
     * up holding values[5], so the X line of the drift or bias block prints values[3] straight
     * from the event.
     */
    public double lastExtraX, lastExtraY;
    /**
     * The search loop in onCreate assigns each listed sensor in turn, so after the loop this holds
     * the last sensor in the list. setupSensorLayout and updateSensorInfo run inside the loop
     * while it still holds the matched sensor. It stays null only when the device lists no
     * sensors.
     */
    public Sensor currentSensor = null;
    /**
     * Placeholder that is replaced by the per-sensor layout. A ViewStub can be inflated only once,
     * and it leaves the view tree when it inflates.
     */
    public ViewStub layoutStub;
    /**
     * Stays null for types that reach the default branch and when no sensor matched; the tint step
     * in onCreate checks for this.
     */
    public ImageView sensorImage;
    /**
     * Only the setup cases that show the live graph assign this; for other types it stays null.
     * The axis-colour block and updateChart skip their work in that case.
     */
    public LineChart chart;

    /**
     * Source of the saved theme code and the dark-mode flag. onCreate, setupSensorLayout and
     * updateChart all read it.
     */
    public AppPreferences prefs;
    /**
     * Starts as "DC". onCreate replaces it with the saved code, and every dark-mode branch then
     * sets it back to "DC".
     */
    public String themeCode = "DC";
    /**
     * Colour resource for the light sensor's chart line. onCreate replaces this default with the
     * colour for the saved theme code.
     */
    public int themeColor = R.color.dark_cyan;
    /**
     * Colour resource for the fill under the light sensor's line. It is resolved from the saved
     * theme code in the same way as themeColor.
     */
    public int themeColorOpacity = R.color.dark_cyan_opacity;

    /**
     * Rolling chart points, one list per axis, kept in step. Each charted event adds one point to
     * each list and removes the oldest from each once a list holds more than 50, so all three
     * cover the same x positions. The light branch uses only xEntries.
     */
    public final ArrayList<Entry> xEntries = new ArrayList<>();
    public final ArrayList<Entry> yEntries = new ArrayList<>();
    public final ArrayList<Entry> zEntries = new ArrayList<>();
    /**
     * The x position of the next point. It grows by one per charted event and is never reset, so
     * after 120 events the lists hold x = 70 to 119.
     */
    public int entryIndex = 0;
    /**
     * The first step-counter value seen. 0 means no baseline has been taken yet.
     */
    public float initialSteps;

    /**
     * Sets a theme before super.onCreate and setContentView so that the inflated views use it. It
     * then finds the requested sensor, builds its layout and attaches click listeners to the
     * detail rows. Each saved code maps to a dark or a light style, and an unknown code falls back
     * to the default style for that mode.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        prefs = new AppPreferences(this);
        themeCode = prefs.getThemeCode();
        // Dark mode picks the dark style for the code and resets themeCode to "DC" in every
        // branch. The colour lookups further down call prefs.getThemeCode() again, so they still
        // see the saved code.
        if (prefs.isDarkTheme()) {
            switch (themeCode) {
                case "DC":
                    setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;

                case "B": setTheme(R.style.Brown_Theme_Dark) ;
                    themeCode = "DC";
                    break;

                case "R": setTheme(R.style.Ruby_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "BR": setTheme(R.style.Olive_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "O": setTheme(R.style.Orange_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "P": setTheme(R.style.Plum_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "LB": setTheme(R.style.Blue_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "PY": setTheme(R.style.Flaxen_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "PE": setTheme(R.style.Purple_Theme_Dark);
                    themeCode = "DC";
                    break;

                case "PB": setTheme(R.style.Prussian_Theme_Dark);
                    themeCode = "DC";
                    break;

                default: setTheme(R.style.darkTheme);
                    themeCode = "DC";
                    break;
            }
        } else {
            // Light mode picks the light style for the code and leaves themeCode as it was saved.
            switch (themeCode) {
                case "DC":
                    setTheme(R.style.AppTheme);
                    break;

                case "B": setTheme(R.style.Brown_Theme_Light) ; break;

                case "R": setTheme(R.style.Ruby_Theme_Light); break;

                case "BR": setTheme(R.style.Olive_Theme_Light); break;

                case "O": setTheme(R.style.Orange_Theme_Light); break;

                case "P": setTheme(R.style.Plum_Theme_Light); break;

                case "LB": setTheme(R.style.Blue_Theme_Light); break;

                case "PY": setTheme(R.style.Pineapple_Theme_Light); break;

                case "PE": setTheme(R.style.Purple_Theme_Light); break;

                case "PB": setTheme(R.style.Prussian_Theme_Light); break;

                default: setTheme(R.style.AppTheme); break;
            }
        }
        // Runs after setTheme so that the chosen style is in place before any view is created.
        super.onCreate(savedInstanceState);
        intent = getIntent();
        // Inflates the screen that holds the toolbar, the layout stub and the detail rows that the
        // rest of onCreate looks up.
        setContentView(R.layout.sensor_detaillayout);

        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);

        // The toolbar is used only if the layout contains it. After setSupportActionBar,
        // getSupportActionBar returns that toolbar's bar, so the three calls below operate on it.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(intent.getStringExtra("sensorname"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        // This service is needed both for the search below and, through the setup cases, for
        // registering the listener.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ALL returns every sensor the device reports, and it can include several sensors of
        // the same type.
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        // The loop scans the whole list and does not stop at the first match. If two sensors share
        // the name, the second match finds no stub, because the first inflate removed it. The
        // exception that follows is caught below.
        for(int i = 0; i < sensors.size(); i++) {
            currentSensor = sensors.get(i);
            // Concatenating with "" turns a null name into the text "null". The comparison ignores
            // case and is false when the extra is missing, so in that case no layout is built.
            if(("" + currentSensor.getName()).equalsIgnoreCase(intent.getStringExtra("sensorname"))) {
                try {
                    // The stub is looked up only on a match, so the stub area stays empty when no
                    // sensor name matches.
                    layoutStub = findViewById(R.id.layout_stub);
                    // Both calls read currentSensor, which holds the matched sensor only until the
                    // loop moves on to the next one.
                    setupSensorLayout(sensors.get(i).getType());
                    updateSensorInfo();
                }
                catch (Exception e) {
                    // Any failure during setup or filling ends up here, for example a view that is
                    // not found. The rest of that setup is skipped, and the screen keeps whatever
                    // had been filled in before the failure.
                    System.out.print("sensor layout unable to load");
                }
            }
        }
        // In dark mode the sensor icon is tinted with the theme's text colour attribute.
        // sensorImage is null when no case set an icon, and the check guards against that.
        if (prefs.isDarkTheme()) {
            if (sensorImage != null) {
                sensorImage.setColorFilter(ThemeUtils.resolveColorAttr(getApplicationContext(), R.attr.text_color));
            }
        } else setTheme(R.style.AppTheme);

        // These are resolved from the saved code rather than from themeCode, which the dark branch
        // reset. The light sensor's line colour and fill colour come from these two values.
        themeColor = UiFontHelper.getColorRes(prefs.getThemeCode());
        themeColorOpacity = UiFontHelper.getOpacityColorRes(prefs.getThemeCode());

        //Setup click listener on each detail layout
        try {
            // Indexes 0 to 7 follow the order of the rows, and each row gets its own listener
            // carrying its index. If a row is missing, findViewById returns null and the exception
            // stops every row after it from getting a listener.
            findViewById(R.id.sensor_name_layout).setOnClickListener(new SensorDetailClickListener(SensorActivity.this, 0));
            findViewById(R.id.sensor_int_layout).setOnClickListener(new SensorDetailClickListener(SensorActivity.this, 1));
            findViewById(R.id.sensor_int_type_layout).setOnClickListener(new SensorDetailClickListener(SensorActivity.this, 2));
            findViewById(R.id.sensor_vendor_layout).setOnClickListener(new SensorDetailClickListener(SensorActivity.this, 3));
            findViewById(R.id.sensor_version_layout).setOnClickListener(new SensorDetailClickListener(SensorActivity.this, 4));
            findViewById(R.id.sensor_resolution_layout).setOnClickListener(new SensorDetailClickListener(SensorActivity.this, 5));
            findViewById(R.id.sensor_power_layout).setOnClickListener(new SensorDetailClickListener(SensorActivity.this, 6));
            findViewById(R.id.sensor_range_layout).setOnClickListener(new SensorDetailClickListener(SensorActivity.this, 7));
        }catch (Exception e){System.out.print("Inside the sensor box error");}

    }

    /**
     * Called when the toolbar's up arrow, enabled in onCreate, is pressed. It finishes the screen,
     * and onDestroy then unregisters the sensor listener.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return false;
    }

    // Write some sensor data in UI
    public final void updateSensorInfo() {
        // Does nothing when no sensor was found. It is called only from the search loop, right
        // after setupSensorLayout, while currentSensor is the matched sensor. The type is shown
        // both as its number and as the name returned by ColorKt.getSensorTypeName.
        if(currentSensor != null) {
            ((TextView)findViewById(R.id.sensor_name_value)).setText(currentSensor.getName());
            ((TextView)findViewById(R.id.sensor_inttype_value)).setText(String.valueOf(currentSensor.getType()));
            ((TextView)findViewById(R.id.sensor_int_type_value_text)).setText(ColorKt.getSensorTypeName(currentSensor.getType()));
            ((TextView)findViewById(R.id.sensor_vendor_value)).setText(currentSensor.getVendor());
            ((TextView)findViewById(R.id.sensor_version_value)).setText(String.valueOf(currentSensor.getVersion()));
        }
    }

    /**
     * Requires layoutStub to be set and not yet inflated, and currentSensor to be the sensor being
     * shown. Every case inflates the same layout and writes resolution, power and maximum range,
     * appending the type's unit where it has one: a resolution of 0.0012 becomes "0.0012 m/s²".
     * Most cases also set an icon and register this activity for the default sensor of that type.
     * Cases with a graph make it visible and configure chart.
     */
    public final void setupSensorLayout(final int sensorType) {
        // The switch compares the int against the platform's Sensor type constants. Types with no
        // case fall through to default.
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                // inflate must come after setLayoutResource. The value views written below exist
                // only after inflation, and before it findViewById would return null.
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " m/s\u00b2");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " m/s\u00b2");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_accelerometer);
                // The listener is registered for the default sensor of this type, which can be a
                // different sensor from the matched one on devices that have several. Readings
                // arrive in onSensorChanged at SENSOR_DELAY_NORMAL.
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
                // The graph container starts out hidden in the layout's default state; only the
                // cases that chart readings make it visible.
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Accelerometer Data";
                // The x axis carries only the running entryIndex. Both it and the right axis are
                // hidden, which leaves the left axis for the values.
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;
                break;


            // Magnetic field readings are three axes in μT, and onSensorChanged charts all three.
            case Sensor.TYPE_MAGNETIC_FIELD :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " \u03bcT");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " \u03bcT");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_magnet);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Magnetic Field Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Orientation values are angles, so resolution and range are shown in degrees.
            case Sensor.TYPE_ORIENTATION :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " \u00b0");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " \u00b0");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_orientation);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Orientation Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Gyroscope readings are angular rates in rad/s, charted per axis.
            case Sensor.TYPE_GYROSCOPE :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " rad/s");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " rad/s");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_gyroscope);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Gyroscope Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Light gets a single-series chart that onSensorChanged styles itself, instead of the
            // three-axis helper.
            case Sensor.TYPE_LIGHT :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " lx");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " lx");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_light);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Light Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;
                // The chart shows colorPrimary as its background until the first light reading,
                // when onSensorChanged sets it to transparent.
                chart.setBackgroundColor(ThemeUtils.resolveColorAttr(getApplicationContext(), R.attr.colorPrimary));

                // Clears any points so that the illuminance series starts empty.
                xEntries.clear();
                break;


            // The chart is made visible and configured, but onSensorChanged shows pressure as text
            // only, so the chart never receives data.
            case Sensor.TYPE_PRESSURE :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " hPa");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " hPa");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_pressure);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Pressure Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // No chart is set for proximity, so chart stays null and readings appear as text only.
            case Sensor.TYPE_PROXIMITY :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " cm");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " cm");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_proximity);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
                break;


            // Gravity uses the same m/s² units as the accelerometer and is charted the same way.
            case Sensor.TYPE_GRAVITY :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " m/s\u00b2");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " m/s\u00b2");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_gravity);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Gravity Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Linear acceleration uses the accelerometer icon and units.
            case Sensor.TYPE_LINEAR_ACCELERATION :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " m/s\u00b2");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " m/s\u00b2");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_accelerometer);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Linear Acceleration Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Rotation vector values have no unit, so resolution and range are shown as bare
            // numbers.
            case Sensor.TYPE_ROTATION_VECTOR :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_rotation);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Rotation Vector Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Humidity has no chart; readings appear as text only.
            case Sensor.TYPE_RELATIVE_HUMIDITY :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " %");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " %");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_humidity);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY), SensorManager.SENSOR_DELAY_NORMAL);
                break;


            // This type carries six values per event; onSensorChanged charts the first three and
            // shows the bias estimates as text.
            case Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " \u03bcT");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " \u03bcT");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_magnetic_uncalibrated);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Magnetic Field Uncalibrated Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Game rotation vector values are unitless, like the rotation vector, and are charted
            // as three series.
            case Sensor.TYPE_GAME_ROTATION_VECTOR :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_rotation);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Game Rotation Vector Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Only the three rates are charted; the drift estimates appear in the text.
            case Sensor.TYPE_GYROSCOPE_UNCALIBRATED :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(currentSensor.getResolution() + " rad/s");
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(currentSensor.getMaximumRange() + " rad/s");
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_gyroscope);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED), SensorManager.SENSOR_DELAY_NORMAL);
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Gyroscope Uncalibrated Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // No listener is registered and the detail card is hidden, so this type shows only its
            // static fields and icon.
            case Sensor.TYPE_SIGNIFICANT_MOTION :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_motion);
                findViewById(R.id.card_view_sensor_detail).setVisibility(View.GONE);
                break;


            // Handled like significant motion: no listener, the detail card is hidden, and only
            // the static fields are shown.
            case Sensor.TYPE_STEP_DETECTOR :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_stepdetector);
                findViewById(R.id.card_view_sensor_detail).setVisibility(View.GONE);
                break;



            // This is the only type registered at SENSOR_DELAY_FASTEST. The count is shown as
            // text, with no chart.
            case Sensor.TYPE_STEP_COUNTER:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_stepcounter);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_FASTEST);
                break;



            // The two temperature types share one branch in onSensorChanged, and both are labelled
            // as ambient temperature.
            case Sensor.TYPE_AMBIENT_TEMPERATURE :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_temperature);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE), SensorManager.SENSOR_DELAY_NORMAL);
                break;


            // The legacy temperature type is set up the same way as ambient temperature.
            case Sensor.TYPE_TEMPERATURE :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_temperature);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_TEMPERATURE), SensorManager.SENSOR_DELAY_NORMAL);
                break;


            // Heart rate has no chart; onSensorChanged shows only positive whole-number readings.
            case Sensor.TYPE_HEART_RATE:
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_heartsensor);
                sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE), SensorManager.SENSOR_DELAY_NORMAL);
                break;



            case Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                sensorImage = findViewById(R.id.sensor_image);
                sensorImage.setImageResource(R.drawable.sensor_rotation);
                // The registration is wrapped so that a failure here still lets the chart below be
                // set up.
                try {
                    sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                    sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
                }catch (Exception e){System.out.print("Something went wrong in geomagnetic rotation vector");}
                findViewById(R.id.sensor_live_graph).setVisibility(View.VISIBLE);
                chart = findViewById(R.id.chart1);
                chart.getDescription().text = "Geomagnetic Rotation Vector Data";
                chart.getXAxis().enabled = false;
                chart.getAxisRight().enabled = false;

                break;


            // Unlisted types get only the static fields: no icon, no listener, no chart, and the
            // detail card is hidden. sensorImage stays null.
            default :
                layoutStub.setLayoutResource(R.layout.sensor_accelerometer_layout);
                layoutStub.inflate();
                ((TextView)findViewById(R.id.sensor_resolution_value)).setText(String.valueOf(currentSensor.getResolution()));
                ((TextView)findViewById(R.id.sensor_power_value)).setText(currentSensor.getPower() + " mA");
                ((TextView)findViewById(R.id.sensor_maximum_range_value)).setText(String.valueOf(currentSensor.getMaximumRange()));
                findViewById(R.id.card_view_sensor_detail).setVisibility(View.GONE);
        }

        // Runs only when a case above assigned chart. Axis, description and legend colours follow
        // the mode: white on dark, black on light.
        if (chart != null) {
            int color;
            if (prefs.isDarkTheme())
                color = Color.WHITE;
            else color = Color.BLACK;
            chart.getXAxis().textColor = color;
            chart.getXAxis().lineColor = color;
            chart.getAxisLeft().textColor = color;
            chart.getAxisLeft().lineColor = color;
            chart.getAxisRight ().textColor = color;
            chart.getAxisRight().lineColor = color;
            chart.getDescription().textColor = color;
            chart.getLegend().textColor = color;
        }

        // Attached after the switch for every type, including those whose card was hidden above.
        // If the card is missing, this throws out of setupSensorLayout to the catch in onCreate.
        findViewById(R.id.card_view_sensor_detail).setOnClickListener(new ActionClickListener(10, SensorActivity.this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters this listener from every sensor it was registered for. Nothing registers
        // again, so this waits for the screen to close rather than for a pause.
        sensorManager.unregisterListener(this);
    }

    /**
     * Dispatches on the type of the sensor that produced the event. The three-axis branches share
     * one pattern: store the values, show them to two decimals, add one point per axis at
     * entryIndex, trim the lists, rebuild every dataset, call updateChart, then advance
     * entryIndex. Text-only branches leave entryIndex and the lists unchanged.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Accelerometer values[0..2] are the X, Y and Z accelerations in m/s².
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("X : " + String.format("%.2f",lastX) + " m/s\u00B2 \n"
                    + "Y : " + String.format("%.2f",lastY) + " m/s\u00B2 \n"
                    + "Z : " + String.format("%.2f",lastZ) + " m/s\u00B2 \n");
            // Each point uses entryIndex, an int converted to float, as x. The stored double is
            // narrowed back to float for y.
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            // Checking only xEntries is enough because the three lists grow and shrink together.
            // Adding before trimming keeps each list at 50 or fewer: the 51st event brings the
            // size to 51, and this removes the point at x = 0.
            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            // The datasets are rebuilt from the current lists on every event.
            // CommonHelpers.createDataSet receives a colour, a label and a list for each axis.
            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            // A new LineData replaces the previous one on every event.
            LineData data = new LineData(dataSets);
            updateChart(data);
            // Incremented after drawing so that the next event is plotted one step to the right.
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            // Linear acceleration is formatted and charted exactly like the accelerometer branch.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("X : " + String.format("%.2f",lastX) + " m/s\u00B2 \n"
                    + "Y : " + String.format("%.2f",lastY) + " m/s\u00B2 \n"
                    + "Z : " + String.format("%.2f",lastZ) + " m/s\u00B2 \n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_AMBIENT_TEMPERATURE || event.sensor.getType() == Sensor.TYPE_TEMPERATURE) {
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Ambient Temperature:" + event.values[0] + " \u00B0C");

        } else if (event.sensor.getType() == Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR) {
            // The geomagnetic rotation vector's first three values are unitless, so the text shows
            // them without a suffix.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("X : " + String.format("%.2f",lastX)  + '\n'
                    + "Y : " + String.format("%.2f",lastY) + '\n'
                    + "Z : " + String.format("%.2f",lastZ) + '\n');
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Magnetic field values are shown in μT and charted as X, Y and Z.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("X : " + String.format("%.2f",lastX) + " \u03BCT \n"
                    + "Y : " + String.format("%.2f",lastY) + " \u03BCT \n"
                    + "Z : " + String.format("%.2f",lastZ) + " \u03BCT \n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // values[0..2] are shown and charted as azimuth, pitch and roll in degrees.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Azimuth : " + String.format("%.2f",lastX) + " \u00B0 \n"
                    + "Pitch      : " + String.format("%.2f",lastY) + " \u00B0 \n"
                    + "Roll        : " + String.format("%.2f",lastZ) + " \u00B0 \n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "Azimuth", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Pitch", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Roll", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Pressure:\n" + event.values[0] + " hPa");

        } else if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Proximity:" + event.values[0] + " cm");

        } else if (event.sensor.getType() == Sensor.TYPE_RELATIVE_HUMIDITY) {
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Humidity:\n       " + event.values[0] + " %");

        } else if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // The rotation vector's first three components are charted; later array elements are
            // not read.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("X : " + String.format("%.2f",lastX) + "\n"
                    + "Y : " + String.format("%.2f",lastY) + "\n"
                    + "Z : " + String.format("%.2f",lastZ) + "\n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) {
            // The event carries six values: three rates and three drift estimates. Only the rates
            // go to the chart.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            lastExtraX = event.values[3];
            lastExtraY = event.values[4];
            // Overwrites the values[3] stored two lines above, so lastExtraX now holds the Z
            // drift. The text takes the X drift directly from values[3].
            lastExtraX = event.values[5];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Angular speed:\n" + "    X : " + String.format("%.2f",lastX) + " rad/s \n"
                    + "    Y : " + String.format("%.2f",lastY) + " rad/s \n"
                    + "    Z : " + String.format("%.2f",lastZ) + " rad/s \n"
                    + "Estimated drift:\n" + "    X : " + String.format("%.2f",(double) event.values[3]) + " rad/s \n"
                    + "    Y : " + String.format("%.2f",lastExtraY) + " rad/s \n"
                    + "    Z : " + String.format("%.2f",lastExtraX) + " rad/s \n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // The calibrated gyroscope shows only the three rates.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Angular speed:\n" + "    X : " + String.format("%.2f",lastX) + " rad/s \n"
                    + "    Y : " + String.format("%.2f",lastY) + " rad/s \n"
                    + "    Z : " + String.format("%.2f",lastZ) + " rad/s \n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_HEART_RATE) {
            // Truncates the reading to int and shows it only when it is positive. A reading of
            // 72.9 shows as 72, while 0.6 becomes 0 and leaves the previous text unchanged.
            if((int)event.values[0]>0) ((TextView) findViewById(R.id.sensor_title_value)).setText("Heart rate:" + (int)event.values[0]);

        } else if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // Illuminance is charted alone in xEntries and trimmed to 50 points like the
            // three-axis lists.
            double illuminance = event.values[0];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Illuminance:" + String.format("%.2f",illuminance) + " lx");
            xEntries.add(new Entry(entryIndex, (float) illuminance));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
            }

            // A plain LineDataSet labelled "lx". It is coloured with the theme colour resolved in
            // onCreate and filled underneath with the theme's opacity colour.
            LineDataSet xDataset = new LineDataSet(xEntries, "lx");
            xDataset.setColor(getColor(themeColor));

            xDataset.mDrawFilled = true;
            xDataset.mFillColor = getColor(themeColorOpacity);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);

            LineData data = new LineData(dataSets);
            // Replaces the colorPrimary background set during setup. The light setup case assigns
            // chart, so it is not null here.
            chart.setBackgroundColor(Color.TRANSPARENT);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED) {
            // Six values: the geomagnetic field on three axes, then three iron-bias estimates.
            // Only the field is charted.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            lastExtraX = event.values[3];
            lastExtraY = event.values[4];
            // After this line lastExtraX holds the Z bias, so the bias X line prints values[3]
            // directly.
            lastExtraX = event.values[5];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Geomagnetic field:\n" + "    X : " + String.format("%.2f",lastX) + " \u03BCT \n"
                    + "    Y : " + String.format("%.2f",lastY) + " \u03BCT \n"
                    + "    Z : " + String.format("%.2f",lastZ) + " \u03BCT \n"
                    + "Iron bias estimation:\n" + "    X : " + String.format("%.2f",(double) event.values[3]) + " \u03BCT \n"
                    + "    Y : " + String.format("%.2f",lastExtraY) + " \u03BCT \n"
                    + "    Z : " + String.format("%.2f",lastExtraX) + " \u03BCT \n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
            // Gravity is formatted in m/s² and charted like the accelerometer.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("X : " + String.format("%.2f",lastX) + " m/s\u00B2 \n"
                    + "Y : " + String.format("%.2f",lastY) + " m/s\u00B2 \n"
                    + "Z : " + String.format("%.2f",lastZ) + " m/s\u00B2 \n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR) {
            // Game rotation vector components are charted as three unitless series.
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("X : " + String.format("%.2f",lastX) + "\n"
                    + "Y : " + String.format("%.2f",lastY) + "\n"
                    + "Z : " + String.format("%.2f",lastZ) + "\n");
            xEntries.add(new Entry(entryIndex, (float) lastX));
            yEntries.add(new Entry(entryIndex, (float) lastY));
            zEntries.add(new Entry(entryIndex, (float) lastZ));

            if (xEntries.size() > 50) {
                xEntries.remove(0);
                yEntries.remove(0);
                zEntries.remove(0);
            }

            LineDataSet xDataset = CommonHelpers.createDataSet(Color.RED, "X", xEntries);
            LineDataSet yDataset = CommonHelpers.createDataSet(Color.GREEN, "Y", yEntries);
            LineDataSet zDataset = CommonHelpers.createDataSet(Color.BLUE, "Z", zEntries);

            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(xDataset);
            dataSets.add(yDataset);
            dataSets.add(zDataset);

            LineData data = new LineData(dataSets);
            updateChart(data);
            entryIndex++;

        } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // The first reading is the baseline, so steps are counted from opening the screen
            if(initialSteps == 0f)initialSteps = event.values[0];
            ((TextView) findViewById(R.id.sensor_title_value)).setText("Steps : "+(event.values[0]-initialSteps));
        }
    }


    /**
     * Accuracy changes are ignored; readings are shown whatever accuracy the sensor reports.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The shared final step of every charted branch: it colours the value labels to match the
     * mode, puts the new data into the chart and redraws. It does nothing while chart is null, so
     * branches for types without a graph are still safe to call it.
     */
    public final void updateChart(LineData data) {
        if (chart != null) {
            int color;
            if (prefs.isDarkTheme())
                color = Color.WHITE;
            else color = Color.BLACK;
            // Value labels use the same white-on-dark or black-on-light rule as the axes set up in
            // setupSensorLayout.
            data.setValueTextColor(color);
            chart.setData(data);
            // setData alone does not redraw the chart; invalidate schedules the redraw.
            chart.invalidate();
        }
    }

}
