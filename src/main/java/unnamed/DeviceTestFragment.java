package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsavan.developers3k.mydevice.R;

/**
 * The Test page (page 13): one card per device test with its mark; a tap opens the test.
 */
public final class DeviceTestFragment extends BaseFragment {

    public DeviceTestAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_device_test, container, false);
        RecyclerView list = view.findViewById(R.id.test_list);
        adapter = new DeviceTestAdapter(this);
        list.setAdapter(adapter);
        return view;
    }

    /**
     * Coming back from a test screen shows its new mark.
     */
    @Override
    public void onResume() {
        adapter.notifyDataSetChanged();
    }
}
