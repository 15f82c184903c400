package unnamed;

import android.view.View;

/**
 * Where hosted pages find their container views (FragmentContainer).
 */
public abstract class BaseComponent {
    public abstract View findViewById(int id);

    public abstract boolean hasDecorView();
}
