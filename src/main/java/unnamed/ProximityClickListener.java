package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.EarProximityActivity;

/**
 * The yes (code 0) and no (code 1) buttons of EarProximityActivity. Without a sensor the screen
 * has already stored 2 and yes reads "OK", so yes then keeps the 2.
 */
public final class ProximityClickListener implements View.OnClickListener {
    public final EarProximityActivity activity;
    public final int code;

    public ProximityClickListener(EarProximityActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        activity.settings.setTestResult("earProximity", code == 0 && activity.sensorAvailable ? 1 : 2);
        activity.finish();
    }
}
