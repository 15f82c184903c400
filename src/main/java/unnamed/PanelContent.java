package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Extra rows of the battery panel: {label, value} pairs shown as named badges. */
public final class PanelContent {
    public final List<String[]> rows = new ArrayList<>();
}
