/*
 * Shows battery details on one page. It inflates the layout, colors the value fields from the
 * saved theme, and finds a charge-cycle count from the battery broadcast or else from kernel sysfs
 * files. It also sets up two line charts for voltage and temperature. It registers batteryReceiver
 * for BATTERY_CHANGED and separately reads the current sticky broadcast once to fill the text
 * fields through updateViews. onResume runs updateRunnable directly, onPause removes its pending
 * posts from handler, and onDestroyView unregisters the receiver registered in onCreateView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;
import com.github.mikephil.charting.charts.LineChart;

import java.text.DecimalFormat;

public class BatteryFragment extends BaseFragment {
    /**
     * Reset to 0 in onCreateView just before the background task that receives this fragment is
     * started.
     */
    public int chargeCycleIndex = 0;

    public LineChart temperatureChart, voltageChart;
    /**
     * batteryLevel keeps its last computed percent when a broadcast reports an invalid level or
     * scale. colorRes is the color resource for value text and the chart line; it starts at dark
     * cyan and is replaced by the theme color in onCreateView.
     */
    public int batteryLevel=0, colorRes;
    /**
     * Volts, converted from the broadcast's millivolts; like batteryLevel, it keeps its previous
     * value when a reading is not positive.
     */
    public float voltage=0;
    public TextView titleText, percentageText, subtitleText, healthText, powerSourceText, infoText, temperatureText, voltageText, statusText, cyclesText;
    public View rootView;
    public String accentColor="DC";
    public LinearLayout levelLayout, typeLayout, sourceLayout, tempLayout, voltageLayout, statusLayout, cyclesLayout;
    public AppPreferences settings;
    public final Handler handler = new Handler();
    /**
     * Last values passed to updateViews; temperatureValue holds Fahrenheit when the Temperature
     * preference is on, because the conversion happens before it is stored.
     */
    public float voltageValue = 0.0f;
    public float temperatureValue = 0.0f;


    /**
     * Run directly from onResume and removed from handler in onPause, so any repeat posting has to
     * go through that same handler for the pause to stop it.
     */
    public final CpuUsagePoller updateRunnable = new CpuUsagePoller(2, this);

    public BatteryFragment() {
        colorRes = R.color.dark_cyan;
    }

    public final Handler batteryHandler = new Handler();


    @Override
    public final void onPause() {
        this.superCalled = true;
        try {
            // Only pending posts of updateRunnable are removed; removing a runnable that is not
            // queued has no effect.
            this.handler.removeCallbacks(this.updateRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        this.superCalled = true;
        try {
            // Runs the poll at once on the calling thread instead of posting it, so the first
            // update comes without delay.
            updateRunnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered for BATTERY_CHANGED in onCreateView and unregistered in onDestroyView.
     */
    public final BatteryReceiver batteryReceiver = new BatteryReceiver(1,this);

    /**
     * Builds a chart series labelled with the temperature or voltage string. In dark mode the
     * color list is replaced by the single value -1, which as an ARGB int is opaque white. The
     * fill alpha is 100 of 255, and the line width is converted from 1.8 dp to pixels.
     */
    public final LinePlotSeries buildDataSet(boolean temperature) {
        final LinePlotSeries set = new LinePlotSeries(null, temperature ? getResources().getString(R.string.battery_temp) : getResources().getString(R.string.battery_voltage));


        if (MainActivity.darkMode) {
            set.colors.clear();
            set.colors.add(-1);
        }

        set.mode = 3;
        set.cubicIntensity = 0.2F;
        set.drawFilled = true;

        set.drawCircles = true;
        set.lineWidth = DensityConverter.dpToPx(1.8f);
        set.drawValues = false;
        set.highlightColor = Color.rgb(244, 117, 117);

        set.setColor(getResources().getColor(colorRes));
        set.fillColor = getResources().getColor(MainActivity.colorOpacity);
        set.fillAlpha = 100;

        return set;
    }

    /**
     * Writes one reading into the text fields. _health must be non-null because equalsIgnoreCase
     * is called on it; any health other than Good, in any letter case, is shown in red.
     */
    public final void updateViews(final String _health, final int _level, final String _technology, final String _source, float _temperature, final float _voltage, String _status) {

        // Levels 0 to 15 turn the percentage red; for example, 15 is red while 16 keeps the
        // current color.
        if (_level < 16) {
            percentageText.setTextColor(Color.parseColor("#FF0000"));
        }

        percentageText.setText(Integer.toString(_level) + "%");
        infoText.setText(Integer.toString(_level) + "%");
        titleText.setText(_technology + " Battery");
        subtitleText.setText(_technology + " Battery");
        healthText.setText(_health);
        if (_health.equalsIgnoreCase("Good"))
            healthText.setTextColor(Color.parseColor("#33cc33"));
        else
            healthText.setTextColor(Color.parseColor("#FF0000"));
        powerSourceText.setText(_source);

        if (settings.prefs.getBoolean("Temperature", false)) {
            final DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            // Converts Celsius to Fahrenheit and overwrites _temperature, so temperatureValue
            // below also holds Fahrenheit; for example, 31.5 becomes 31.5 * 9 / 5 + 32 = 88.7,
            // shown with at most two decimals.
            _temperature = (_temperature * 9 / 5) + 32;
            temperatureText.setText(df.format(_temperature) + " \u00B0F");
        } else {
            // Celsius is printed with Float's own string form, without the two-digit limit.
            temperatureText.setText(_temperature + " \u00B0C");
        }
        voltageValue = _voltage;
        temperatureValue = _temperature;

        voltageText.setText(_voltage + " V");
        statusText.setText(_status);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        rootView = inflater.inflate(R.layout.batterylayout, container, false);

        settings = new AppPreferences(requireContext());

        // The saved theme color always sets colorRes but replaces accentColor only in light mode,
        // so dark mode keeps the default accent.
        if (settings.getThemeColor() != null) {
            if (!MainActivity.darkMode) {
                accentColor = settings.getThemeColor();
            }
            colorRes = UiFontHelper.getColorRes(settings.getThemeColor());
        }

        titleText = rootView.findViewById(R.id.battery_title);
        healthText = rootView.findViewById(R.id.battery_health_value);
        infoText = rootView.findViewById(R.id.batteryinfo_value);
        infoText.setTextColor(getActivity().getResources().getColor(colorRes));
        subtitleText = rootView.findViewById(R.id.textView2);
        subtitleText.setTextColor(getActivity().getResources().getColor(colorRes));
        powerSourceText = rootView.findViewById(R.id.battery_power_source_value);
        powerSourceText.setTextColor(getActivity().getResources().getColor(colorRes));
        temperatureText = rootView.findViewById(R.id.battery_temperature_value);
        temperatureText.setTextColor(getActivity().getResources().getColor(colorRes));
        voltageText = rootView.findViewById(R.id.battery_voltage_value);
        voltageText.setTextColor(getActivity().getResources().getColor(colorRes));
        statusText = rootView.findViewById(R.id.battery_status_value);
        statusText.setTextColor(getActivity().getResources().getColor(colorRes));
        cyclesText = rootView.findViewById(R.id.battery_charge_cycles_value);
        cyclesText.setTextColor(getActivity().getResources().getColor(colorRes));
        
        // Charge cycles, first attempt: the battery broadcast's cycle count extra (Android 14+)
        String chargeCyclesValue = "Not Available";
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                android.os.BatteryManager bm = (android.os.BatteryManager) requireContext().getSystemService(Context.BATTERY_SERVICE);
                if (bm != null) {
                    try {
                        // The sticky battery broadcast carries the count. Any failure is logged
                        // here and leaves the "Not Available" placeholder in place.
                        Intent batteryStatus = requireContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                        int result = batteryStatus.getIntExtra(BatteryManager.EXTRA_CYCLE_COUNT, -1);
                        // Only a positive count is used; the default -1 and a reported 0 both
                        // leave the placeholder.
                        if (result > 0) {
                            chargeCyclesValue = String.valueOf(result);
                            android.util.Log.d("BatteryChargeCycle", "Charge cycles from API: " + chargeCyclesValue);
                        }
                    } catch (Exception e) {
                        android.util.Log.d("BatteryChargeCycle", "Cycle count extra failed: " + e.getMessage());
                    }
                }
            }
        } catch (NoSuchFieldError | NullPointerException | SecurityException e) {
            android.util.Log.w("BatteryChargeCycle", "Failed to get cycles from BatteryManager API: " + e.getMessage());
        } catch (Exception e) {
            android.util.Log.w("BatteryChargeCycle", "Unexpected error in BatteryManager API: " + e.getMessage());
        }
        
        // Second attempt: read the first non-empty kernel sysfs file
        if (chargeCyclesValue.equals("Not Available")) {
            // Paths are tried in order, and the first readable, non-empty file wins.
            String[] cyclePaths = {
                "/sys/class/power_supply/battery/cycle_count",
                "/sys/class/power_supply/bms/cycle_count",
                "/sys/class/power_supply/battery/cycle_count",
                "/sys/class/power_supply/bq2589x/cycle_count",
                "/sys/class/power_supply/charger/cycle_count",
                "/sys/class/power_supply/battery/cycle_cnt",
                "/sys/class/power_supply/battery_profile/cycle_count",
                "/sys/class/cw_battery/cycle_count",
                "/sys/class/power_supply/battery/charge_cycle_count"
            };
            
            // A read that throws is logged at debug level, and the loop goes on with the next
            // path.
            for (String path : cyclePaths) {
                try {
                    String value = SysfsReader.readFile(path);
                    if (value != null && !value.isEmpty()) {
                        // Trimmed to drop the trailing newline that sysfs values end with; the
                        // untrimmed value is what gets logged.
                        chargeCyclesValue = value.trim();
                        android.util.Log.d("BatteryChargeCycle", "Charge cycles from kernel (" + path + "): " + value);
                        break;
                    }
                } catch (Exception e) {
                    // File doesn't exist or can't be read, continue to next path
                    android.util.Log.d("BatteryChargeCycle", "Path " + path + " not available: " + e.getMessage());
                }
            }
            
            if (chargeCyclesValue.equals("Not Available")) {
                android.util.Log.w("BatteryChargeCycle", "Charge cycles not available from any kernel path");
            }
        }
        
        // Set the final result
        cyclesText.setText(chargeCyclesValue);
        
        percentageText = rootView.findViewById(R.id.battery_percentage_status);
        levelLayout = rootView.findViewById(R.id.battery_level);
        typeLayout = rootView.findViewById(R.id.battery_type_layout);
        sourceLayout = rootView.findViewById(R.id.battery_source_layout);
        tempLayout = rootView.findViewById(R.id.battery_temp_layout);
        voltageLayout = rootView.findViewById(R.id.battery_vol_layout);
        statusLayout = rootView.findViewById(R.id.battery_status_layout);
        cyclesLayout = rootView.findViewById(R.id.battery_cycles_layout);
        // Handed to the background task started near the end of this method.
        final ProgressBar progressBar = rootView.findViewById(R.id.pb);

        // Both charts disable zoom, drag and scaling and hide the right and X axes, leaving a
        // static left-axis plot; any exception here hides the chart instead of failing the page.
        try {
            voltageChart = rootView.findViewById(R.id.chartVoltage);
            PlotAxis leftAxis = voltageChart.getAxisLeft();

            leftAxis.valueFormatter = new DefaultAxisFormatter();
            leftAxis.drawGridLines = false;
            voltageChart.getDescription().text = "";
            voltageChart.getAxisRight().enabled = false;
            voltageChart.getXAxis().enabled = false;

            voltageChart.setPinchZoom(false);
            voltageChart.setDoubleTapToZoomEnabled(false);
            voltageChart.setDragEnabled(false);
            voltageChart.setScaleXEnabled(false);
            voltageChart.setScaleYEnabled(false);
            // In dark mode the axis grid, axis text, description and legend are set to -1, opaque
            // white.
            if (MainActivity.darkMode) {
                leftAxis.gridColor = -1;
                leftAxis.textColor = -1;
                voltageChart.getDescription().textColor = -1;
                voltageChart.getLegend().textColor = -1;
            }

            // Starts with empty data; no points are added here.
            final PlotData data = new LinePlotData();
            data.setValueTextColor(-1);
            voltageChart.setData(data);

        } catch (Exception e) {
            voltageChart.setVisibility(View.GONE);
        }

        try {
            temperatureChart = rootView.findViewById(R.id.chart2);
            PlotAxis leftAxis = temperatureChart.getAxisLeft();

            // Uses the same Temperature preference as updateViews, so the axis labels agree with
            // the unit in the text field.
            Boolean fahrenheit = settings.prefs.getBoolean("Temperature", false);
            final TemperatureAxisFormatter temperatureformatter = new TemperatureAxisFormatter();
            temperatureformatter.fahrenheit = fahrenheit;

            leftAxis.valueFormatter = temperatureformatter;
            leftAxis.drawGridLines = false;
            temperatureChart.getDescription().text = "";
            temperatureChart.getAxisRight().enabled = false;
            temperatureChart.getXAxis().enabled = false;

            temperatureChart.setPinchZoom(false);
            temperatureChart.setDoubleTapToZoomEnabled(false);
            temperatureChart.setDragEnabled(false);
            temperatureChart.setScaleXEnabled(false);
            temperatureChart.setScaleYEnabled(false);
            if (MainActivity.darkMode) {
                leftAxis.gridColor = -1;
                leftAxis.textColor = -1;
                temperatureChart.getDescription().textColor = -1;
                temperatureChart.getLegend().textColor = -1;
            }

            final PlotData data = new LinePlotData();
            data.setValueTextColor(-1);
            temperatureChart.setData(data);
        } catch (Exception e) {
            temperatureChart.setVisibility(View.GONE);
        }


        final IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // This registration delivers later broadcasts to batteryReceiver; the next call, with a
        // null receiver, only returns the current sticky broadcast for the initial fill.
        requireActivity().registerReceiver(batteryReceiver, filter);
        final Intent sticky = getActivity().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // Before the first BATTERY_CHANGED there is no sticky intent: the page opens with the placeholders.
        final Intent intent = sticky != null ? sticky : new Intent().putExtra(BatteryManager.EXTRA_PRESENT, false);

        // Missing extras fall back to -1 for plugged, scale and level, and to 0 for health,
        // status, voltage and temperature.
        final boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
        final String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        final int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        final int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        final int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        final int voltageMilli = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        final int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

        // getExtras is non-null even for the fallback intent, since putExtra above created the
        // extras bundle.
        Log.i("BatteryLevel", intent.getExtras().toString());

        if (present == true) {
            // The percent uses integer division; for example, level 45 with scale 50 gives 4500 /
            // 50 = 90, and a negative level or non-positive scale leaves batteryLevel unchanged.
            if (level >= 0 && scale > 0) {
                batteryLevel = (level * 100) / scale;
            }
            float _temp = 0;
            // The broadcast gives tenths of a degree Celsius, so 315 becomes 31.5; readings at or
            // below zero are shown as 0.
            if (temperature > 0) {
                _temp = ((float) temperature) / 10f;
            }

            if (voltageMilli > 0) {
                // Millivolts to volts; for example, 4123 becomes 4.123.
                voltage = (voltageMilli / (float) 1000.0);
            }
            final String health_ = BatteryFormatter.format(health);
            String source = "Battery";
            // Any plugged value not listed here, including 0 for unplugged, reads as Battery.
            switch (plugged) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    source = "AC";
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    source = "USB";
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    source = "Wireless";
                    break;
            }
            final String power = source;
            // source is reused for the charging status once the power source is saved in power;
            // statuses not listed show Unknown.
            source = "Unknown";
            switch (status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    source = "Charging";
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    source = "Full";
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    source = "Discharging";
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    source = "Not Charging";
                    break;
            }
            updateViews(health_, batteryLevel, technology, power, _temp, voltage, source);

        } else {
            // With no battery present, or no sticky broadcast, fixed placeholders are shown; the
            // empty technology gives the title " Battery".
            updateViews("DEAD!", 0, "", "", 0, 0, "");
        }


        chargeCycleIndex = 0;

        // Starts the background task on a new thread, handing it this fragment and the progress
        // bar.
        new Thread(new BackgroundTask(this, 5, progressBar)).start();


        // All listeners are set inside one try, so a failure on one row leaves the rows after it
        // without a listener. Each row passes its own index, with the cycles row using 0.
        try {
            final CardView mCardView = rootView.findViewById(R.id.card_view);
            mCardView.setOnClickListener(new ClickAction(3, this));

            levelLayout.setOnClickListener(new BatteryClickListener(this, 1));

            typeLayout.setOnClickListener(new BatteryClickListener(this, 2));

            sourceLayout.setOnClickListener(new BatteryClickListener(this, 3));

            tempLayout.setOnClickListener(new BatteryClickListener(this, 4));

            voltageLayout.setOnClickListener(new BatteryClickListener(this, 5));

            statusLayout.setOnClickListener(new BatteryClickListener(this, 6));

            cyclesLayout.setOnClickListener(new BatteryClickListener(this, 0));
        } catch (Exception e) {
            System.out.print("battery clicklistener in error");
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        this.superCalled = true;
        try {
            // Exceptions are ignored, such as the IllegalArgumentException Android throws when the
            // receiver is not registered.
            requireActivity().unregisterReceiver(batteryReceiver);
        } catch (Exception ignored) {
        }
    }

}
