/*
 * An ArrayAdapter of InfoRow items that shows each one as a label and value in the info_row
 * layout. It reuses convertView when the list supplies one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;

/** A list of label/value rows (layout info_row: deviceinfo and deviceinfo_value). */
public class InfoAdapter extends ArrayAdapter<InfoRow> {
    public InfoAdapter(Context context) {
        super(context, R.layout.info_row);
    }

    public void addItem(InfoRow row) {
        add(row);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false lets the list attach the row itself. A recycled view
        // already contains both TextViews, so only their text is reset.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.info_row, parent, false);
        InfoRow row = getItem(position);
        ((TextView) view.findViewById(R.id.deviceinfo)).setText(row.label);
        ((TextView) view.findViewById(R.id.deviceinfo_value)).setText(row.value);
        return view;
    }
}
