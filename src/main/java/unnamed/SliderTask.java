package unnamed;

/**
 * The dashboard's repeating tasks. Kind 0: the live CPU card's refresh, about once a second while
 * the page is shown. Kind 1: the slider moves on to the next slide (the last wraps to the first)
 * and schedules the next move.
 */
public final class SliderTask implements Runnable {
    public final DashboardFragment fragment;
    public final int kind;

    public SliderTask(DashboardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        DashboardFragment f = fragment;
        if (kind == 0) {
            f.cpuAdapter.refresh(f.getContext(), f.cpuFrequencyList, 0, f.cpuFrequencyText,
                    f.cpuUsageBar, f.cpuUsageText, f.mainColor, f.mainColorOpacity);
            f.widgetHandler.postDelayed(this, 1000);
            return;
        }
        f.sliderPager.setCurrentItem((f.sliderPager.getCurrentItem() + 1) % f.slideLayouts.size());
        f.startSliderAutoScroll();
    }
}
