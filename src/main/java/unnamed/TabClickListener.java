package unnamed;

import android.view.View;

/** Selects the camera tab at index when it is tapped. */
public final class TabClickListener implements View.OnClickListener {
    public final CameraInfoFragment fragment;
    public final int index;

    public TabClickListener(CameraInfoFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.selectTab(index);
    }
}
