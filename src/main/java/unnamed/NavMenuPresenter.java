package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The parts of a NavigationView: its inflater, the header container and the item list.
 */
public final class NavMenuPresenter {
    public LayoutInflater layoutInflater;
    public ViewGroup headerLayout;
    public View menuView;
}
