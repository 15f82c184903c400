package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.LightSensorActivity;

/**
 * The yes (code 0) and no (code 1) buttons of LightSensorActivity: 1 or 2 is stored under "lightSensorKey", then the screen
 * closes.
 */
public final class LightButtonListener implements View.OnClickListener {
    public final LightSensorActivity activity;
    public final int code;

    public LightButtonListener(LightSensorActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        activity.settings.putInt("lightSensorKey", code == 0 ? 1 : 2);
        activity.finish();
    }
}
