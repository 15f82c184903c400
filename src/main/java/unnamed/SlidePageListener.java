/*
 * Passes the slider pager's page selection on to the dashboard fragment; scroll progress and
 * scroll-state changes do nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

/** The dashboard slider's dots follow the page, and the page's animation starts. */
public final class SlidePageListener implements ViewPager.OnPageChangeListener {
    public final DashboardFragment fragment;

    public SlidePageListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The dots are updated before the slide's own selection handling, both with the same
        // index, e.g. selecting page 2 passes 2 to each.
        fragment.updateSliderDots(position);
        fragment.onSlideSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
