package unnamed;

import android.view.View;

/**
 * Gives a new slide its first, still background once it is in the pager: flag 1 the live slide's,
 * 0 the widget slide's. A slide not laid out yet takes the pager's size.
 */
public final class ViewPostRunnable implements Runnable {
    public final DashboardFragment fragment;
    public final View slide;
    public final int flag;

    public ViewPostRunnable(DashboardFragment fragment, View slide, int flag) {
        this.fragment = fragment;
        this.slide = slide;
        this.flag = flag;
    }

    @Override
    public void run() {
        int width = slide.getWidth() > 0 ? slide.getWidth() : fragment.sliderPager.getWidth();
        int height = slide.getHeight() > 0 ? slide.getHeight() : fragment.sliderPager.getHeight();
        slide.setBackground(flag == 1 ? fragment.createLiveSlideBackground(0f, width, height)
                : fragment.createWidgetSlideBackground(0f, width, height));
    }
}
