package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A touch listener (obfuscated name) that opens a popup when its view is pressed. */
public abstract class ci0 implements View.OnTouchListener {
    public final View src;

    public ci0(View src) {
        this.src = src;
    }

    /** The popup it opens. */
    public abstract PopupCallback b();

    /** Opens the popup; true when it took the touch. */
    public abstract boolean c();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && c();
    }
}
