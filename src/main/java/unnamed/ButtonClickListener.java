package unnamed;

import android.content.Intent;
import android.view.View;

import com.telsavan.developers3k.mydevice.devicetest.DisplayActivity;
import com.telsavan.developers3k.mydevice.devicetest.DisplayTestActivity;

/**
 * DisplayActivity's buttons: code 0 opens the full-screen colours; yes (1) and no (2) store 1 or
 * 2 under "displayKey" and close the screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DisplayActivity activity;
    public final int code;

    public ButtonClickListener(DisplayActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0) {
            activity.startActivity(new Intent(activity, DisplayTestActivity.class));
            return;
        }
        activity.settings.putInt("displayKey", code);
        activity.finish();
    }
}
