/*
 * Shows an explanatory dialog for one row of the sensor detail screen, chosen by the index fixed
 * at construction. Each click reads the row's label and value TextViews from the activity at that
 * moment. It then titles a themed AlertDialogBuilder with "label: value", uses the row's help
 * string as the message, and adds an OK button and a Share button. The share listener is handed
 * this object, whose label and value fields were just filled.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.SensorActivity;

public final class SensorDetailClickListener implements View.OnClickListener {
    /**
     * Overwritten on every click, so they always hold the row shown in the latest dialog.
     */
    public String label, value;
    /**
     * Selects the row: 0 to 6 map to the name, inttype, int type, vendor, version, resolution and
     * power views, and any other value to maximum range.
     */
    public final int index;
    public final SensorActivity activity;

    public SensorDetailClickListener(SensorActivity activity, int index) {
        this.index = index;
        this.activity=activity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogBuilder dialogBuilder;
        DialogParams params;
        // All branches build the dialog the same way and differ only in the two view ids, the help
        // string and the share listener.
        switch (index) {
            case 0:
                // Text is read at click time rather than in the constructor, so values updated
                // after the screen loaded are shown.
                label=((TextView) activity.findViewById(R.id.sensor_name)).getText().toString();
                value=((TextView) activity.findViewById(R.id.sensor_name_value)).getText().toString();
                // The dialog style follows the activity's current theme code, so dialogs match the
                // themed screen.
                dialogBuilder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                // The builder's params are cast to DialogParams to set title and message directly;
                // any other type would throw ClassCastException.
                params = (DialogParams) dialogBuilder.params;
                // A label "Power" and value "0.5 mA" give the title "Power: 0.5 mA".
                params.title = label + ": " + value;
                params.message = activity.getString(R.string.sensor_name_help);
                // A null listener means OK only closes the dialog.
                dialogBuilder.setPositiveButton("OK", null);
                // Share codes 13 to 19 follow the row order, skipping the int type row, which uses
                // ShareButtonListener instead.
                dialogBuilder.setNegativeButton("Share", new ShareClickListener(13, this));
                dialogBuilder.show();
                break;
            case 1:
                label=((TextView) activity.findViewById(R.id.sensor_inttype)).getText().toString();
                value=((TextView) activity.findViewById(R.id.sensor_inttype_value)).getText().toString();
                dialogBuilder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                params = (DialogParams) dialogBuilder.params;
                params.title = label + ": " + value;
                params.message = activity.getString(R.string.sensor_type_help);
                dialogBuilder.setPositiveButton("OK", null);
                dialogBuilder.setNegativeButton("Share", new ShareClickListener(14, this));
                dialogBuilder.show();
                break;
            case 2:
                label=((TextView) activity.findViewById(R.id.sensor_int_type_text)).getText().toString();
                value=((TextView) activity.findViewById(R.id.sensor_int_type_value_text)).getText().toString();
                dialogBuilder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                params = (DialogParams) dialogBuilder.params;
                params.title = label + ": " + value;
                params.message = activity.getString(R.string.sensor_int_type_help);
                dialogBuilder.setPositiveButton("OK", null);
                // Only this row shares through ShareButtonListener, with code 1.
                dialogBuilder.setNegativeButton("Share", new ShareButtonListener(1, this));
                dialogBuilder.show();
                break;
            case 3:
                label=((TextView) activity.findViewById(R.id.sensor_vendor)).getText().toString();
                value=((TextView) activity.findViewById(R.id.sensor_vendor_value)).getText().toString();
                dialogBuilder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                params = (DialogParams) dialogBuilder.params;
                params.title = label + ": " + value;
                params.message = activity.getString(R.string.sensor_vendor_help);
                dialogBuilder.setPositiveButton("OK", null);
                dialogBuilder.setNegativeButton("Share", new ShareClickListener(15, this));
                dialogBuilder.show();
                break;
            case 4:
                label=((TextView) activity.findViewById(R.id.sensor_version)).getText().toString();
                value=((TextView) activity.findViewById(R.id.sensor_version_value)).getText().toString();
                dialogBuilder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                params = (DialogParams) dialogBuilder.params;
                params.title = label + ": " + value;
                params.message = activity.getString(R.string.sensor_version_help);
                dialogBuilder.setPositiveButton("OK", null);
                dialogBuilder.setNegativeButton("Share", new ShareClickListener(16, this));
                dialogBuilder.show();
                break;
            case 5:
                label=((TextView) activity.findViewById(R.id.sensor_resolution)).getText().toString();
                value=((TextView) activity.findViewById(R.id.sensor_resolution_value)).getText().toString();
                dialogBuilder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                params = (DialogParams) dialogBuilder.params;
                params.title = label + ": " + value;
                params.message = activity.getString(R.string.sensor_resolution_help);
                dialogBuilder.setPositiveButton("OK", null);
                dialogBuilder.setNegativeButton("Share", new ShareClickListener(17, this));
                dialogBuilder.show();
                break;
            case 6:
                label=((TextView) activity.findViewById(R.id.sensor_power)).getText().toString();
                value=((TextView) activity.findViewById(R.id.sensor_power_value)).getText().toString();
                dialogBuilder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                params = (DialogParams) dialogBuilder.params;
                params.title = label + ": " + value;
                params.message = activity.getString(R.string.sensor_power_help);
                dialogBuilder.setPositiveButton("OK", null);
                dialogBuilder.setNegativeButton("Share", new ShareClickListener(18, this));
                dialogBuilder.show();
                break;
            // Covers index 7 and also any out-of-range index such as -1, which therefore shows the
            // maximum range row.
            default:
                label=((TextView) activity.findViewById(R.id.sensor_maximum_range)).getText().toString();
                value=((TextView) activity.findViewById(R.id.sensor_maximum_range_value)).getText().toString();
                dialogBuilder = new AlertDialogBuilder(activity, ThemeUtils.getDialogStyle(activity.themeCode));
                params = (DialogParams) dialogBuilder.params;
                params.title = label + ": " + value;
                params.message = activity.getString(R.string.sensor_range_help);
                dialogBuilder.setPositiveButton("OK", null);
                dialogBuilder.setNegativeButton("Share", new ShareClickListener(19, this));
                dialogBuilder.show();
                break;
        }

    }
}
