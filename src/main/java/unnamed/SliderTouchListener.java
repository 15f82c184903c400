package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds the dashboard slider while it is touched (kind 0 on the pager, 1 on a slide): a press or
 * drag pauses the auto-scroll, lifting or cancelling resumes it. The touch still goes on.
 */
public final class SliderTouchListener implements View.OnTouchListener {
    public final int kind;
    public final DashboardFragment fragment;

    public SliderTouchListener(int kind, DashboardFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            fragment.setPaused(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            fragment.setPaused(false);
        }
        return false;
    }
}
