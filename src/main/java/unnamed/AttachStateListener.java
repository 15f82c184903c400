/*
 * Implements attach and detach callbacks whose behavior is chosen by kind, with target and payload
 * cast differently for each kind. Kind 0 refreshes a fragment's state controller when the view
 * attaches, then force-completes the effects controller of the fragment view's parent. Kind 1
 * inserts the payload view at index 0 of target on whichever event fires first. Any other kind
 * acts on detach only: it unregisters from target and runs the payload's detach callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;
    public final Object payload;


    public AttachStateListener(int kind, View view, Object payload) {
        this.kind = kind;
        this.target = view;
        this.payload = payload;
    }

    /**
     * Always builds kind 0, with the arguments stored in the other order from the first
     * constructor: the factory becomes payload and the controller becomes target.
     */
    public AttachStateListener(FragmentInflaterFactory inflaterFactory, FragmentStateController stateController) {
        this.kind = 0;
        this.payload = inflaterFactory;
        this.target = stateController;
    }

    private final void attachHook(View view) {
    }

    private final void detachHook(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0: {
                FragmentStateController stateController = (FragmentStateController) target;
                BaseFragment fragment = stateController.fragment;
                stateController.updateState();
                EffectsController.getOrCreate((ViewGroup) fragment.fragmentView.getParent(), ((FragmentInflaterFactory) payload).fragmentManager.getEffectsFactory()).forceComplete();
                return;
            }
            case 1:
                ((ViewGroup) target).addView((AttachedChildView) payload, 0);
                // Unregistering makes the insertion one-shot, so a later detach does not add the
                // same view again.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                break;
            case 1:
                ((ViewGroup) target).addView((AttachedChildView) payload, 0);
                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                ((View) target).removeOnAttachStateChangeListener(this);
                ((DetachCallback) payload).onDetached();
                return;
        }
    }
}
