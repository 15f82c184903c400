/*
 * Builds pages lazily and caches them by position, so each page is created once and reused
 * whenever the pager brings it back. instantiateItem attaches the page, creates its view,
 * registers it with the dispatcher's page list, then starts and resumes it. destroyItem
 * unregisters, pauses and tears down the view but keeps the cached page. The pager matches views
 * to pages by identity of fragmentView.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The 15 pages of the main pager, in navTitles order. A page is created once, attached to the
 * activity and given a view while it is near the current page; its view is dropped when it moves
 * further away.
 */
public final class MainPagerAdapter extends BasePagerAdapter {
    public final BackPressedDispatcher fragmentManager;
    /**
     * The array length fixes getCount at 15, and positions index it directly, so a position
     * outside 0–14 throws ArrayIndexOutOfBoundsException in instantiateItem.
     */
    private final BaseFragment[] pages = new BaseFragment[15];

    public MainPagerAdapter(BackPressedDispatcher fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    /** Pages whose class is not in the build yet are empty. */
    public BaseFragment getItem(int position) {
        // Each call returns a new fragment; instantiateItem calls this only when the cache slot is
        // empty, and any position outside 0–14 gives a plain BaseFragment.
        switch (position) {
            case 0:
                return new DashboardFragment();
            case 1:
                return new DeviceInfoFragment();
            case 2:
                return new DetailFragment();
            case 3:
                return new CpuFragment();
            case 4:
                return new BatteryFragment();
            case 5:
                return new MemoryInfoFragment();
            case 6:
                return new SensorListFragment();
            case 7:
                return new NetworkFragment();
            case 8:
                return new DisplayInfoFragment();
            case 9:
                return new CameraInfoFragment();
            case 10:
                return new SettingsFragment();
            case 11:
                return new AppListFragment();
            case 12:
                return new AppsFragmentBase();
            case 13:
                return new DeviceTestFragment();
            case 14:
                return new AboutUsFragment();
            default:
                return new BaseFragment();
        }
    }

    @Override
    public Object instantiateItem(ViewPager container, int position) {
        BaseFragment page = pages[position];
        if (page == null) {
            page = getItem(position);
            pages[position] = page;
        }
        // The container's context must be an Activity, or this cast throws ClassCastException.
        page.attach((Activity) container.getContext());
        // Stored on the page so destroyItem can remove this view and isViewFromObject can match
        // it.
        page.fragmentView = page.onCreateView(LayoutInflater.from(container.getContext()), container);
        container.addView(page.fragmentView);
        // Added to the dispatcher's list while shown; destroyItem removes it again.
        fragmentManager.pages.add(page);
        page.onStart();
        page.onResume();
        return page;
    }

    @Override
    public void destroyItem(ViewPager container, Object object) {
        BaseFragment page = (BaseFragment) object;
        // The page stays in the cache, so a later instantiateItem reattaches it and builds a fresh
        // view.
        fragmentManager.pages.remove(page);
        page.onPause();
        page.onDestroyView();
        container.removeView(page.fragmentView);
        // Cleared so isViewFromObject no longer matches the removed view.
        page.fragmentView = null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((BaseFragment) object).fragmentView == view;
    }
}
