package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A page of the main pager (a plain Fragment): it holds its host activity and its view. The pager
 * adapter attaches it, creates its view and drives the lifecycle methods below. The context,
 * activity and resource accessors each carry every name the pages call them by.
 */
public class BaseFragment {
    public Activity activity;
    public View fragmentView;
    /** The "super called" flag, under the two names the pages set. */
    public boolean called;
    public boolean superCalled;

    public void attach(Activity host) {
        activity = host;
    }

    public void detach() {
        activity = null;
    }

    /** The plain page: an empty view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return new FrameLayout(inflater.getContext());
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public boolean isAdded() {
        return activity != null;
    }

    public Activity getActivity() {
        return activity;
    }

    public Activity getHostActivity() {
        return activity;
    }

    public Activity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public Context context() {
        return activity;
    }

    public Context getHostContext() {
        return activity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public Context requireHostContext() {
        return requireActivity();
    }

    public Resources getResources() {
        return requireActivity().getResources();
    }

    public Resources requireResources() {
        return getResources();
    }

    public Resources resources() {
        return getResources();
    }

    public Resources getHostResources() {
        return getResources();
    }

    public String getString(int id) {
        return getResources().getString(id);
    }

    public String string(int id) {
        return getString(id);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }
}
