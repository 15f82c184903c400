/*
 * Fills the device-test list from three parallel arrays: at each index they give a card's picture,
 * its name text and the activity a tap opens. The item count is the length of SCREENS. Each bind
 * reads that row's stored result from preferences and picks a mark drawable from it, so a mark is
 * only as fresh as the last bind. All three arrays and AppPreferences.TEST_KEYS are read with the
 * same position, so they must stay in the same order.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.devicetest.AccelerometerActivity;
import com.telsavan.developers3k.mydevice.devicetest.BatteryTestActivity;
import com.telsavan.developers3k.mydevice.devicetest.BluetoothTestActivity;
import com.telsavan.developers3k.mydevice.devicetest.DisplayActivity;
import com.telsavan.developers3k.mydevice.devicetest.EarProximityActivity;
import com.telsavan.developers3k.mydevice.devicetest.FlashLightActivity;
import com.telsavan.developers3k.mydevice.devicetest.GpsTestActivity;
import com.telsavan.developers3k.mydevice.devicetest.LightSensorActivity;
import com.telsavan.developers3k.mydevice.devicetest.MultiTouchActivity;
import com.telsavan.developers3k.mydevice.devicetest.SpeakerTestActivity;
import com.telsavan.developers3k.mydevice.devicetest.TouchTestActivity;
import com.telsavan.developers3k.mydevice.devicetest.VibrationActivity;
import com.telsavan.developers3k.mydevice.devicetest.VolumeDownButtonActivity;
import com.telsavan.developers3k.mydevice.devicetest.VolumeUpButtonActivity;
import com.telsavan.developers3k.mydevice.devicetest.WifiTestActivity;

/**
 * The cards of the Test page. Row i shows the test whose result is stored under
 * AppPreferences.TEST_KEYS[i]: its picture, its name and a mark (passed, failed or not run).
 */
public final class DeviceTestAdapter extends RecyclerAdapter {

    /**
     * Picture for each row; index i must describe the same test as NAMES[i], SCREENS[i] and
     * TEST_KEYS[i], and the array must be no shorter than SCREENS or binding a row throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] PICTURES = {
            R.drawable.test_pic_accelerometer, R.drawable.test_pic_battery, R.drawable.test_pic_bluetooth,
            R.drawable.test_pic_display, R.drawable.test_pic_proximity, R.drawable.test_pic_flash,
            R.drawable.test_pic_gps, R.drawable.test_pic_light, R.drawable.test_pic_multi_touch,
            R.drawable.test_pic_speaker, R.drawable.test_pic_touch, R.drawable.test_pic_vibration,
            R.drawable.test_pic_volume_down, R.drawable.test_pic_volume_up, R.drawable.test_pic_wifi};
    /**
     * Name string resource for each row, in the same order and under the same length rule as
     * PICTURES.
     */
    public static final int[] NAMES = {
            R.string.test_accelerometer, R.string.test_battery, R.string.test_bluetooth,
            R.string.test_display, R.string.test_ear_proximity, R.string.test_flash_light,
            R.string.test_gps, R.string.test_light_sensor, R.string.test_multi_touch,
            R.string.test_Speaker, R.string.test_touch_test, R.string.test_vibration,
            R.string.test_Volume_down, R.string.test_Volume_up, R.string.test_wifi};
    /**
     * Its length sets the item count, so adding a test means adding an entry here and at the same
     * index in every other array.
     */
    public static final Class<?>[] SCREENS = {
            AccelerometerActivity.class, BatteryTestActivity.class, BluetoothTestActivity.class,
            DisplayActivity.class, EarProximityActivity.class, FlashLightActivity.class,
            GpsTestActivity.class, LightSensorActivity.class, MultiTouchActivity.class,
            SpeakerTestActivity.class, TouchTestActivity.class, VibrationActivity.class,
            VolumeDownButtonActivity.class, VolumeUpButtonActivity.class, WifiTestActivity.class};

    /**
     * Supplies the context for reading results and starts the test activities.
     */
    public final BaseFragment page;

    public DeviceTestAdapter(BaseFragment page) {
        this.page = page;
    }

    @Override
    public int getItemCount() {
        return SCREENS.length;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        holder.image.setImageResource(PICTURES[position]);
        holder.parameterText.setText(NAMES[position]);
        // A key with no stored value yields 0; for example, position 4 reads TEST_KEYS[4].
        int result = new AppPreferences(page.requireContext()).preferences.getInt(AppPreferences.TEST_KEYS[position], 0);
        // 1 shows the passed mark, 2 the failed mark, and any other value, including the default
        // 0, the not-run mark.
        holder.openIcon.setImageResource(result == 1 ? R.drawable.test_mark_passed
                : result == 2 ? R.drawable.test_mark_failed : R.drawable.test_mark_not_run);
        // The lambda captures this bind's position, so a tap opens SCREENS at that index.
        holder.cardView.setOnClickListener(v -> page.startActivity(new Intent(page.requireContext(), SCREENS[position])));
    }
}
