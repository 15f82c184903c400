package unnamed;

import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.MultiTouchActivity;

/**
 * The yes (code 0) and no (code 1) buttons of MultiTouchActivity: 1 or 2 is stored under "multiTouchKey", then the screen
 * closes.
 */
public final class MultiTouchClickListener implements View.OnClickListener {
    public final MultiTouchActivity activity;
    public final int code;

    public MultiTouchClickListener(MultiTouchActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        activity.prefs.putInt("multiTouchKey", code == 0 ? 1 : 2);
        activity.finish();
    }
}
