package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.telsavan.developers3k.mydevice.MainActivity;

/**
 * The Settings page's switches. Kind 0 is dark mode: themes are applied only in
 * MainActivity.onCreate, so MainActivity is started again. Kind 1 is the Fahrenheit switch, read
 * by the pages when they show a temperature.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final AboutUsFragment fragment;

    public SwitchCheckListener(int kind, AboutUsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Starts a fresh MainActivity and closes the current one, so the new one reads the saved
     * theme and night mode.
     */
    public static void restartMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 0) {
            fragment.prefs.setDarkMode(isChecked);
            restartMain(fragment.getHostActivity());
        } else {
            fragment.prefs.setTemperature(isChecked);
        }
    }
}
