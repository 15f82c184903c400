/*
 * Builds the Sensors page: it inflates the shared list layout, asks SensorManager for every
 * sensor, and adds one row per sensor with its name and a readable type name from ColorKt. Rows
 * keep the manager's order, and the list's item clicks go to InfoItemClickListener with kind 3 and
 * this fragment.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.telsavan.developers3k.mydevice.R;

/** Page 6 (Sensors): the device's sensors; a tap opens the sensor's screen. */
public class SensorListFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.displaylayout, container, false);
        SensorManager sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        InfoAdapter adapter = new InfoAdapter(requireContext());
        // TYPE_ALL returns sensors of every type; an empty list leaves the page with no rows.
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            adapter.addItem(new InfoRow(sensor.getName(), ColorKt.getSensorTypeName(sensor.getType())));
        }
        ListView listView = layout.findViewById(R.id.device_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new InfoItemClickListener(3, this));
        return layout;
    }
}
