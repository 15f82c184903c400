package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.TouchTestActivity;

/**
 * The yes (code 0) and no (code 1) buttons of TouchTestActivity: 1 or 2 is stored under "touchKey", then the screen
 * closes.
 */
public final class TouchTestClickHandler implements View.OnClickListener {
    public final TouchTestActivity activity;
    public final int code;

    public TouchTestClickHandler(TouchTestActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        activity.themeSettings.putInt("touchKey", code == 0 ? 1 : 2);
        activity.finish();
    }
}
