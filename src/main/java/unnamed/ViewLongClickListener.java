package unnamed;

import android.view.View;

/** A long press on a slide holds the slider until the finger lifts (no tap follows). */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final DashboardFragment fragment;

    public ViewLongClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        fragment.setPaused(true);
        return true;
    }
}
