package unnamed;

import android.content.Intent;
import android.view.View;

import com.telsavan.developers3k.mydevice.WidgetPreviewActivity;
import com.telsavan.developers3k.mydevice.cpulive.LiveDashboard;

/**
 * A tap on a dashboard slide (index = slide): 0 device shows the Device page, 1 opens the live CPU
 * screen, 2 the widget previews, 3 OS shows the OS page.
 */
public final class SlideClickListener implements View.OnClickListener {
    public final SliderPagerAdapter adapter;
    public final int index;

    public SlideClickListener(SliderPagerAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        DashboardFragment fragment = adapter.fragment;
        switch (index) {
            case 0:
                fragment.mainPager.setCurrentItem(1);
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.getContext(), LiveDashboard.class));
                break;
            case 2:
                fragment.startActivity(new Intent(fragment.getContext(), WidgetPreviewActivity.class));
                break;
            default:
                fragment.mainPager.setCurrentItem(2);
                break;
        }
    }
}
