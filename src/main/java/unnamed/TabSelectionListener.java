package unnamed;

/**
 * Hears a TabLayout's selection changes: the old tab is unselected first, then the new one selected.
 */
public interface TabSelectionListener {
    void onTabSelected(TabEntry tab);

    void onTabUnselected(TabEntry tab);
}
