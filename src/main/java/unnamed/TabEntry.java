package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

/**
 * One tab of a TabLayout: its icon, title, index, the layout and the view showing it.
 */
public class TabEntry {
    public Drawable icon;
    public CharSequence text;
    public int position = -1;
    public TabLayout parent;
    public TabItemView view;
}
