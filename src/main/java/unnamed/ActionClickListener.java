package unnamed;

import android.view.View;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.SensorActivity;

/** Click listener shared by several screens; the kind picks the handler. */
public class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                // The Camera page's button asks for the camera permission.
                ((CameraInfoFragment) target).I().requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 3);
                break;
            case 10:
                // The sensor screen's live card: the current reading in a dialog with Share.
                SensorActivity activity = (SensorActivity) target;
                String name = ((TextView) activity.findViewById(R.id.sensor_name_value)).getText().toString();
                String reading = ((TextView) activity.findViewById(R.id.sensor_title_value)).getText().toString();
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                DialogParams params = (DialogParams) builder.params;
                params.title = name;
                params.message = reading;
                builder.setPositiveButton("OK", null);
                builder.setNegativeButton("Share", new ShareClickListener2(0, new ShareInfo(name, "\n" + reading, activity)));
                builder.show();
                break;
            default:
                break;
        }
    }
}
