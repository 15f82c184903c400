package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.SensorActivity;
import com.telsavan.developers3k.mydevice.devicetest.DisplayTestActivity;

/**
 * One click listener for several screens; kind picks the action and how arg is cast.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg;

    public ActionClickListener(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The OK buttons of the battery, Bluetooth, GPS and Wi-Fi tests: the result is
            // already stored, the screen closes.
            case 0:
            case 1:
            case 7:
            case 11:
                ((Activity) arg).finish();
                break;
            // Each tap on the display test shows the next colour; after the last one it closes.
            case 5:
                DisplayTestActivity display = (DisplayTestActivity) arg;
                if (display.counter < display.colors.length) {
                    display.rootLayout.setBackgroundColor(display.colors[display.counter++]);
                } else {
                    display.finish();
                }
                break;
            case 3:
                // The Camera page's button asks for the camera permission.
                ((CameraInfoFragment) arg).requireActivity().requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 3);
                break;
            case 10:
                // The sensor screen's live card: the current reading in a dialog with Share.
                SensorActivity activity = (SensorActivity) arg;
                String name = ((TextView) activity.findViewById(R.id.sensor_name_value)).getText().toString();
                String reading = ((TextView) activity.findViewById(R.id.sensor_title_value)).getText().toString();
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                DialogParams params = (DialogParams) builder.params;
                params.title = name;
                params.message = reading;
                builder.setPositiveButton("OK", null);
                builder.setNegativeButton("Share", new ShareClickListener(0, new ShareInfo(name, "\n" + reading, activity)));
                builder.show();
                break;
        }
    }
}
