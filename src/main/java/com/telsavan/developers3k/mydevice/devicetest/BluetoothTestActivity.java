/*
 * Shows whether the device has Bluetooth. After applying the stored theme and layout, onCreate
 * checks the system feature flag once. It shows the available or not-available string in green or
 * red and saves 1 or 2 under "BluetoothKey" to match. The yes button passes this activity to
 * ActionClickListener with action 1, and the up arrow closes the screen.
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

import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.ThemedActivity;

public class BluetoothTestActivity extends ThemedActivity {

    public static final int DEFAULT_CODE = 0;
    public Button yesButton;
    public AppPreferences settings;
    public String themeCode = "DC";
    public TextView statusText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();

        // Same theme mapping as the other test screens, and it must run before super.onCreate.
        // Dark mode rewrites themeCode to "DC", while light mode keeps the stored code and falls
        // back to AppTheme for unknown values.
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
        // Called only after setTheme, so the layout picks up the chosen style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_test);

        // The toolbar is optional, and the title and up arrow are set only when the layout has
        // one.
        Toolbar appBar = findViewById(R.id.sensor_detail_toolbar);

        if (appBar!= null) {
            setSupportActionBar(appBar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_bluetooth));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        yesButton = findViewById(R.id.yes);
        statusText = findViewById(R.id.sensor_value_test);

        // FEATURE_BLUETOOTH reports whether the hardware exists, not whether Bluetooth is switched
        // on, so a device with Bluetooth turned off still shows available.
        if (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            statusText.setText(getString(R.string.available));
            statusText.setTextColor(Color.parseColor("#33cc33"));
            // 1 is saved when available and 2 when not, replacing any earlier value each time the
            // screen opens.
            settings.saveInt("BluetoothKey", 1);
        } else {
            statusText.setText(getString(R.string.not_available));
            statusText.setTextColor(Color.parseColor("#FF0000"));
            settings.saveInt("BluetoothKey", 2);
        }


        // Action 1 distinguishes this screen from the battery screen, which passes 0.
        yesButton.setOnClickListener(new ActionClickListener(1, this));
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
