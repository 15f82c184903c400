package unnamed;

/** Moves its fragment through the lifecycle as its view attaches: started and resumed once attached. */
public class FragmentStateController {
    public final BaseFragment fragment;
    public boolean resumed;

    public FragmentStateController(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void updateState() {
        boolean attached = fragment.fragmentView != null && fragment.fragmentView.isAttachedToWindow();
        if (attached && !resumed) {
            fragment.onStart();
            fragment.onResume();
            resumed = true;
        } else if (!attached && resumed) {
            fragment.onPause();
            resumed = false;
        }
    }
}
