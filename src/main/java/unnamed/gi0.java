package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * BaseFragment under its short names: w is onCreateView, C is onResume, P the "super called" flag.
 */
public abstract class gi0 extends BaseFragment {
    public boolean P;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return w(inflater, container);
    }

    @Override
    public void onResume() {
        C();
    }

    public View w(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    public void C() {
    }

    public Context i() {
        return getContext();
    }

    public Context J() {
        return requireContext();
    }

    public Activity I() {
        return requireActivity();
    }

    public String m(int id) {
        return getString(id);
    }
}
