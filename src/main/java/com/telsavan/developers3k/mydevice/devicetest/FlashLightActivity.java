/*
 * Runs a flashlight check screen. It applies a stored colour theme, lays out the test, and wires
 * the yes, no and torch buttons to one listener type, told apart by the codes 0, 1 and 2. The
 * device's camera-flash feature flag decides whether the torch and no buttons stay visible or give
 * way to an error message with a single acknowledge button. setTorch drives the first listed
 * camera's torch through CameraManager and records the result in torchOn. onDestroy reads torchOn
 * so a torch left lit is switched off when the screen goes away.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

import unnamed.AppPreferences;
import unnamed.FlashButtonListener;
import unnamed.ThemedActivity;

public class FlashLightActivity extends ThemedActivity {

    public Button yesButton,noButton,torchButton;
    public boolean hasFlash;
    public String themeCode = "DC";
    public AppPreferences settings;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the last torch state that setTorch applied without error; it starts false and only
     * setTorch changes it.
     */
    public boolean torchOn = false;
    public TextView descView;

    @Override
    public void onCreate(final Bundle args) {

        // The style must be set before super.onCreate and setContentView below so the inflated
        // layout uses it, which is why the preferences are read first.
        settings = new AppPreferences(this);
        themeCode = settings.getThemeCode();
        // In dark mode every branch, default included, resets themeCode to "DC" after applying its
        // style; an unlisted code falls back to darkTheme.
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
            // Light mode keeps themeCode as stored. Unlisted codes fall back to AppTheme, and "PY"
            // selects Pineapple_Theme_Light where the dark switch picks Flaxen_Theme_Dark.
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
        setContentView(R.layout.activity_flash_light);
        Toolbar toolbar = findViewById(R.id.sensor_detail_toolbar);
        // The toolbar is configured only when the layout has it; it becomes the action bar with
        // the test title and an up arrow handled by onSupportNavigateUp.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.test_flash_light));
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        // The package manager is asked once, and the answer decides below whether the torch
        // controls stay visible.
        hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        descView = findViewById(R.id.test_desc);
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        // All three buttons get the same listener type with this activity and a code: 0 for yes, 1
        // for no and 2 for the torch button.
        yesButton.setOnClickListener(new FlashButtonListener(FlashLightActivity.this,0));
        noButton.setOnClickListener(new FlashButtonListener(FlashLightActivity.this,1));
        torchButton = findViewById(R.id.but101);
        torchButton.setOnClickListener(new FlashButtonListener(FlashLightActivity.this,2));
        // Without a flash only the yes button stays, relabelled with the acknowledge text, and the
        // description is replaced by the error string.
        if (!hasFlash) {
            torchButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            yesButton.setText(R.string.test_flash_ok);
            descView.setText(R.string.test_flash_error);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes the screen through finish(), which leads on to onDestroy and its
        // torch check.
        finish();
        return false;
    }

    /** Leaving by up or back navigation switches a lit torch off, as yes and no do. */
    @Override
    public void onDestroy() {
        // The field is checked first so no camera call is made when the torch was never lit, and
        // this runs before super.onDestroy.
        if (torchOn) setTorch(false);
        super.onDestroy();
    }

    /**
     * The parameter shadows the field of the same name, hence this.torchOn for the stored state;
     * true lights the torch and false turns it off.
     */
    public void setTorch(Boolean torchOn){
        CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        String cameraId = null;
        try {
            if (camManager != null) {
                // Only the first id in the camera list is used, so the torch belongs to whichever
                // camera the system lists first.
                cameraId = camManager.getCameraIdList()[0];
            }
            if (camManager !=null){
                if (torchOn){
                    camManager.setTorchMode(cameraId, true);
                    // The field changes only after setTorchMode returns, so a
                    // CameraAccessException leaves it at its earlier value.
                    this.torchOn = true;
                } else {
                    camManager.setTorchMode(cameraId, false);
                    this.torchOn = false;
                }
            }
        } catch (CameraAccessException e) {
            // The exception's message is read and dropped; nothing is shown to the user and
            // torchOn keeps its old value.
            e.getMessage();
        }
    }
}
