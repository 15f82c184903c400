/*
 * Shows a live CPU status screen. onCreate picks a theme from stored preferences before the layout
 * is inflated, then fills in the core count, a hardware name taken from /proc/cpuinfo, and a
 * non-interactive usage line chart. Each section sits in its own try block, so a failure in one
 * only hides or skips that section. Refreshing is tied to the lifecycle: onResume runs refreshTask
 * once straight away, and onPause removes any pending posts of it from the shared handler.
 */
package com.telsavan.developers3k.mydevice.cpulive;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavan.developers3k.mydevice.R;
import com.github.mikephil.charting.charts.LineChart;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import roundedhorizontalprogress.RoundedHorizontalProgressBar;

import unnamed.AppPreferences;
import unnamed.ChartAxis;
import unnamed.CpuInfoAdapter;
import unnamed.CpuUsagePoller;
import unnamed.ThemedActivity;
import unnamed.UiFontHelper;
import unnamed.UsageLineData;

public class LiveDashboard extends ThemedActivity  implements View.OnClickListener {

    public CpuInfoAdapter cpuInfo;
    public TextView  cpuFrequencyText,usageText,hardwareText;
    public ImageView backButton;
    public RecyclerView frequencyRecyclerView;
    public RoundedHorizontalProgressBar usageProgressBar;
    public LineChart usageChart;
    public LinearLayout hardwareLayout;
    /**
     * Boxed flag read once from preferences in onCreate and unboxed in each later dark-mode check,
     * so it must be set before any of them.
     */
    public Boolean darkMode;
    public TextView utilizationIconText,coreIconText,hardwareIconText;
    public CardView graphCard;
    public AppPreferences prefs;
    public int themeColor = R.color.dark_cyan;
    public int themeColorOpacity= R.color.dark_cyan_opacity;
    public String themeCode = "DC";
    /**
     * Created on the thread that constructs the activity; onPause removes refreshTask from this
     * handler.
     */
    public final Handler handler = new Handler();

    /**
     * Argument list for ProcessBuilder: grep prints only the lines of /proc/cpuinfo that contain
     * "Hardware", and onCreate reads just the first of them.
     */
    public final String cpuinfoCommand[] = {"/system/bin/grep", "Hardware", "/proc/cpuinfo"};

    /**
     * getCompoundDrawables returns four slots (left, top, right, bottom), and empty slots are
     * null, hence the check; SRC_IN keeps each icon's shape but paints it white.
     */
    public static void tintDrawables(TextView textView) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {  // check to avoid NullPointerException
                drawable.setColorFilter(new PorterDuffColorFilter(textView.getContext().getColor(R.color.whitecolor), PorterDuff.Mode.SRC_IN));
            }
        }
    }
    @Override
    public void onClick(View view) {
        // The back image is the only view registered with this listener, so other ids are ignored.
        if (view.getId() == R.id.back_button_image) {
            finish();
        }
    }
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Preferences are read before setTheme and super.onCreate because a theme only affects
        // views inflated after it is applied.
        prefs = new AppPreferences(this);
        themeCode = prefs.getThemeCode();
        darkMode = prefs.isDarkMode();
        if (darkMode) {
            switch (themeCode) {
                case "R":
                    setTheme(R.style.Ruby_Theme_Dark);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Dark);
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Dark);
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Dark);
                    break;
                case "PY":
                    setTheme(R.style.Flaxen_Theme_Dark);
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Dark);
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Dark);
                    break;
                case "LB":
                    setTheme(R.style.Blue_Theme_Dark);
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Dark);
                    break;
                default:
                    setTheme(R.style.darkTheme);
            }
            // In dark mode the field is reset to "DC", while the colour lookup below reads the
            // stored code from preferences again.
            themeCode = "DC";
        } else {
            switch (themeCode) {
                case "R":
                    setTheme(R.style.Ruby_Theme_Light);
                    break;
                case "B":
                    setTheme(R.style.Brown_Theme_Light);
                    break;
                case "O":
                    setTheme(R.style.Orange_Theme_Light);
                    break;
                case "BR":
                    setTheme(R.style.Olive_Theme_Light);
                    break;
                case "PY":
                    setTheme(R.style.Pineapple_Theme_Light);
                    break;
                case "PE":
                    setTheme(R.style.Purple_Theme_Light);
                    break;
                case "P":
                    setTheme(R.style.Plum_Theme_Light);
                    break;
                case "LB":
                    setTheme(R.style.Blue_Theme_Light);
                    break;
                case "PB":
                    setTheme(R.style.Prussian_Theme_Light);
                    break;
                default:
                    setTheme(R.style.AppTheme);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_live);
        // Without a stored code, the dark cyan defaults from the field initialisers stay in
        // effect.
        if (prefs.getThemeCode() != null) {
            themeColor = UiFontHelper.getColorRes(prefs.getThemeCode());
            themeColorOpacity=UiFontHelper.getOpacityColorRes(prefs.getThemeCode());
        }
        backButton = findViewById(R.id.back_button_image);
        backButton.setOnClickListener(this);
        if (darkMode) {
            backButton.setColorFilter(Color.WHITE);
        }
        // An exception here stops the rest of this block quietly, but the hardware and chart
        // blocks below still run.
        try {
            LinearLayout cpuStatusLayout = findViewById(R.id.cpu_status_linear);
            cpuStatusLayout.setVisibility(View.VISIBLE);
            frequencyRecyclerView = findViewById(R.id.cpuFrequencyRecyclerView);
            cpuInfo = new CpuInfoAdapter(this);
            TextView txtCpuCore = findViewById(R.id.txtCpuCore);
            // The core count comes from the adapter's cpuCores object, converted with toString.
            txtCpuCore.setText(cpuInfo.cpuCores.toString());
            cpuFrequencyText = findViewById(R.id.txtCpuFrequency);
            usageProgressBar = findViewById(R.id.pbCpuUsage);
            usageText = findViewById(R.id.txtCpuUsage);
            TextView title=findViewById(R.id.cpu_live_status_title);
            title.setVisibility(View.GONE);
            // The single-argument form changes the priority of the calling thread, which here is
            // the one running onCreate.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
            if (darkMode) {
                utilizationIconText = findViewById(R.id.cpu_utilization_image);
                coreIconText = findViewById(R.id.cpu_core_image_text);
                hardwareIconText = findViewById(R.id.cpu_hardware_image);
                tintDrawables(utilizationIconText);
                tintDrawables(coreIconText);
                tintDrawables(hardwareIconText);
            }
        } catch (Exception ignored){
        }
        try {
            hardwareText = findViewById(R.id.txtCpuHardware);
            hardwareLayout  = findViewById(R.id.hardware_layout);
            String hardwareString = "";
            try{
            // Run cpuinfoCommand to read the Hardware line from /proc/cpuinfo
            ProcessBuilder pb = new ProcessBuilder(cpuinfoCommand);
            Process cpuinfoProcess = pb.start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(cpuinfoProcess.getInputStream()));
            // Returns null when grep printed nothing; the NullPointerException catch below turns
            // that into a null hardwareValue.
            hardwareString = reader.readLine();
            reader.close();
            cpuinfoProcess.destroy();
            }catch(IOException e){}
            String hardwareValue = null;
            try{
                // Strips the label and turns the colon into a space without trimming, e.g.
                // "Hardware\t: XYZ123" becomes "\t  XYZ123", so leading whitespace is shown.
                hardwareValue = hardwareString.replace("Hardware", "").replace(':', ' ');
            }catch(NullPointerException e){
            }

            // The row is hidden when no Hardware line was found or nothing was left after
            // stripping.
            if (hardwareValue != null && !hardwareValue.isEmpty()) {
                hardwareText.setText(hardwareValue);
            } else {
                hardwareLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Any other failure while reading or showing the hardware name also hides the row.
            hardwareLayout.setVisibility(View.GONE);
        }
        try{
        // The chart is made display-only: the left axis has no grid lines, the right and X axes
        // are off, and zoom, drag and scaling are disabled.
        usageChart = findViewById(R.id.chart1);
        ChartAxis leftAxis = usageChart.getAxisLeft();
        leftAxis.gridLinesEnabled=false;
        usageChart.getDescription().text=getString(R.string.cpu_usage);
        usageChart.getAxisRight().enabled=false;
        usageChart.getXAxis().enabled=false;
        usageChart.setPinchZoom(false);
        usageChart.setDoubleTapToZoomEnabled(false);
        usageChart.setDragEnabled(false);
        usageChart.setScaleXEnabled(false);
        usageChart.setScaleYEnabled(false);
        if (darkMode) {
            leftAxis.lineColor = Color.WHITE;
            leftAxis.textColor = Color.WHITE;
            usageChart.getDescription().textColor = Color.WHITE;
            usageChart.getLegend().textColor = Color.WHITE;
        }
        graphCard = findViewById(R.id.card_cpu_live_graph);
        // The chart starts with an empty UsageLineData set whose value labels are white.
        UsageLineData dataSet = new UsageLineData();
        dataSet.setValueTextColor(Color.WHITE);
        usageChart.setData(dataSet);
        } catch (Exception e){
            // A failure anywhere in the chart setup hides the whole graph card.
            graphCard.setVisibility(View.GONE);
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        try {
        handler.removeCallbacks(refreshTask);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Runs the poller directly, so the first update happens right away instead of after a
            // delay.
            refreshTask.run();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Built during construction, before onCreate runs, and given this activity and the value 14;
     * it is the same instance that onResume runs and onPause removes.
     */
    public final CpuUsagePoller refreshTask = new CpuUsagePoller(14, this);
}
