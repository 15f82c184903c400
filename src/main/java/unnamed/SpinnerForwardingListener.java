/*
 * Opens a spinner's popup when the forwarding superclass starts forwarding. The superclass is
 * given one spinner view, getPopup returns the stored popup helper, and onForwardingStarted works
 * on the other spinner view.
 */
package unnamed;

public final class SpinnerForwardingListener extends ForwardingListener {
    public final SpinnerView spinner;
    public final SpinnerPopup popupHelper;

    /**
     * spinnerView is kept for onForwardingStarted(). The spinner argument goes only to the
     * superclass.
     */
    public SpinnerForwardingListener(SpinnerView spinnerView, SpinnerView spinner, SpinnerPopup popupHelper) {
        super(spinner);
        this.spinner = spinnerView;
        this.popupHelper = popupHelper;
    }

    @Override
    public final PopupCallback getPopup() {
        return this.popupHelper;
    }

    @Override
    public final boolean onForwardingStarted() {
        SpinnerView spinnerView = this.spinner;
        if (!spinnerView.getInternalPopup().isShowing()) {
            // show() is called only when the internal popup is not already showing. The method
            // returns true either way, whether it opened the popup or not.
            spinnerView.popup.show(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
        }
        return true;
    }
}
