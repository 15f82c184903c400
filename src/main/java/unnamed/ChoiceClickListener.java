package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.AccelerometerActivity;

/**
 * The yes (code 0) and no (code 1) buttons of AccelerometerActivity. Without a sensor the screen
 * has already stored 2 and yes reads "OK", so yes then keeps the 2.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final AccelerometerActivity activity;
    public final int code;

    public ChoiceClickListener(AccelerometerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        activity.settings.saveInt("accelerometerKey", code == 0 && !activity.sensorMissing ? 1 : 2);
        activity.finish();
    }
}
