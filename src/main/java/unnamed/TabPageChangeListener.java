/*
 * Keeps a TabLayout in step with a ViewPager by selecting the tab of each newly selected page;
 * scroll progress and state changes are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Selects the tab of the page the pager moved to.
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private final TabLayout tabLayout;

    public TabPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Skips a tab that is already selected, and pages past the last tab, which have no tab to
        // select.
        if (position != tabLayout.getSelectedTabPosition() && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
