package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A touch listener that opens a popup when its view is pressed. */
public abstract class ForwardingListener implements View.OnTouchListener {
    public final View src;

    public ForwardingListener(View src) {
        this.src = src;
    }

    /** The popup it opens. */
    public abstract PopupCallback getPopup();

    /** Opens the popup; true when it took the touch. */
    public abstract boolean onForwardingStarted();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && onForwardingStarted();
    }
}
