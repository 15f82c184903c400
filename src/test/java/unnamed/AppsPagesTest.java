/*
 * Robolectric tests for the installed-apps pages of MainActivity's ViewPager: page 11 lists user
 * apps and page 12 lists system apps. Fake packages are installed before each test. The page loads
 * through AsyncTask, so showPage sends later tasks to a list, runs them by hand and idles the main
 * looper to apply their results. The tests then read the total, the row labels and the settings
 * intent a row click starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppsPagesTest {
    /**
     * Holds the AsyncTask runnables caught by the executor override until the test runs them.
     * JUnit creates a new instance for each test, so the list starts empty in every test.
     */
    private final List<Runnable> tasks = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void installApps() {
        install("com.example.zeta", "zeta", 0);
        install("com.example.alpha", "Alpha", 0);
        // Only this package carries FLAG_SYSTEM, so it is the one entry expected on the system
        // page.
        install("com.example.systemui", "System UI", ApplicationInfo.FLAG_SYSTEM);
    }

    @Test
    public void userAppsPageListsSortedAppsAndOpensAppSettings() {
        View page = showPage(11);
        TextView total = page.findViewById(R.id.total_apps_number_text);
        assertEquals("3 apps found", total.getText().toString());
        assertEquals(activity.getColor(R.color.greentext), total.getCurrentTextColor());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        ViewGroup rows = rows(page);
        // Three rows for two installed user apps: the third is the app under test itself, labelled
        // "My Device". Rows come out in label order.
        assertEquals(Arrays.asList("Alpha", "My Device", "zeta"), labels(rows));

        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings intent uses the package URI of the clicked row, here the first row, Alpha.
        assertEquals("package:com.example.alpha", intent.getDataString());
    }

    @Test
    public void systemAppsPageListsSystemApps() {
        View page = showPage(12);
        assertEquals("1 apps found", ((TextView) page.findViewById(R.id.total_apps_number_text)).getText().toString());
        assertEquals(Arrays.asList("System UI"), labels(rows(page)));
    }

    @Test
    public void systemAppsCountRestartsWhenThePageComesBack() {
        showPage(12);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Moving away to page 14 and back to 12 is expected to queue a new load, which runs on the
        // next line.
        pager.setCurrentItem(14);
        pager.setCurrentItem(12);
        tasks.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 apps found", ((TextView) visiblePage(pager).findViewById(R.id.total_apps_number_text)).getText().toString());
    }

    private void install(String name, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    // Moves to the page, lets the load tasks it started run, and returns the shown page's view.
    private View showPage(int position) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The override is installed after setup, so only tasks started by the page change below
        // are caught.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        tasks.forEach(Runnable::run);
        // Clearing the list keeps these tasks from running a second time when a test runs the list
        // again.
        tasks.clear();
        // Idling runs the results the tasks posted to the main thread, such as the total text and
        // the hidden progress bar.
        shadowOf(Looper.getMainLooper()).idle();
        return visiblePage(pager);
    }

    private static View visiblePage(ViewPager pager) {
        // The pager keeps neighbouring pages as children, so the shown one is found by visibility.
        // The loop has no bound and relies on some child being visible.
        for (int i = 0; ; i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pager.getChildAt(i);
            }
        }
    }

    private static ViewGroup rows(View page) {
        // The recycler_view's first child is the group holding one view per row.
        return (ViewGroup) ((ViewGroup) page.findViewById(R.id.recycler_view)).getChildAt(0);
    }

    private static List<String> labels(ViewGroup rows) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.app_row_label)).getText().toString());
        }
        return labels;
    }
}
