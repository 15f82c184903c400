/*
 * Moves MainActivity to its test page and checks that all fifteen tests are listed, with marks
 * taken from stored results. It then opens the accelerometer test from its row. After MainActivity
 * pauses and resumes, it checks the row's new mark and the completed count. A row's mark is the
 * color of the ColorDrawable in its test_open image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.devicetest.AccelerometerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeviceTestFragmentTest {

    /**
     * The casts expect a ColorDrawable in the row's test_open image; any other drawable throws
     * ClassCastException.
     */
    private static int mark(ViewGroup row) {
        return ((ColorDrawable) ((ImageView) row.findViewById(R.id.test_open)).getDrawable()).getColor();
    }

    /** Page 13 lists the 15 tests with their marks; a card opens its test; coming back shows the new mark. */
    @Test
    public void testPageListsOpensAndMarksTests() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A stored GpsKey of 1 gives row 6, GPS, the 0xFF33CC33 mark, while row 0 has no stored
        // result and shows 0xFF9E9E9E.
        new AppPreferences(main).putInt("GpsKey", 1);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(13);
        // Idling lets the pager build page 13 before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.test_list)).getChildAt(0);
        assertEquals(15, rows.getChildCount());
        assertEquals("GPS", ((TextView) rows.getChildAt(6).findViewById(R.id.test_parameter)).getText().toString());
        assertEquals(0xFF33CC33, mark((ViewGroup) rows.getChildAt(6)));
        assertEquals(0xFF9E9E9E, mark((ViewGroup) rows.getChildAt(0)));

        rows.getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AccelerometerActivity.class.getName(), started.getComponent().getClassName());
        // Building the started activity from its own intent runs the test screen, which leads to a
        // result for row 0.
        Robolectric.buildActivity(AccelerometerActivity.class, started).setup();
        // Pause and resume make MainActivity show results again; the rows are looked up afresh to
        // read the list as it stands after resume.
        controller.pause().resume();
        rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.test_list)).getChildAt(0);
        assertEquals(0xFFFF0000, mark((ViewGroup) rows.getChildAt(0)));
        // The completed count read back is 2.
        assertEquals(2, new AppPreferences(main).preferences.getInt("completedTest", 0));
    }
}
