package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** MenuBuilder under its obfuscated name: f is its items, p() tells its presenters of changes. */
public class q51 extends MenuBuilder {
    public final ArrayList<MenuItemImpl> f = items;
    public final ArrayList<g61> presenters = new ArrayList<>();

    public q51(Context context) {
        super(context);
    }

    /** Collapses the item's action view through the first presenter that can. */
    public boolean d(t51 item) {
        if (!item.C) {
            return false;
        }
        for (g61 presenter : presenters) {
            if (presenter.d(item)) {
                return true;
            }
        }
        return false;
    }

    public void p(boolean structureChanged) {
        for (g61 presenter : presenters) {
            presenter.h();
        }
    }
}
