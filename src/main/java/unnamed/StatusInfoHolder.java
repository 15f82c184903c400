package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Settings of one system status widget: update interval (ms), the items shown (of "memory",
 * "storage", "battery") and the single item shown at the smallest size.
 */
public class StatusInfoHolder {
    public int appWidgetId;
    public long intervalMs;
    public final Set<String> visibleItems = new LinkedHashSet<>();
    public String singleItem;
}
