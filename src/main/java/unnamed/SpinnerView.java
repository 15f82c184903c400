/*
 * A spinner that creates its own drop-down popup, links the popup back to itself and anchors it to
 * the spinner, exposing it through getInternalPopup.
 */
package unnamed;

import android.content.Context;
import android.widget.Spinner;

/** A spinner whose drop-down is a SpinnerPopup. */
public class SpinnerView extends Spinner {
    public final SpinnerPopup popup;

    public SpinnerView(Context context) {
        super(context);
        popup = new SpinnerPopup(context);
        popup.spinner = this;
        popup.setAnchorView(this);
    }

    public SpinnerPopup getInternalPopup() {
        return popup;
    }
}
