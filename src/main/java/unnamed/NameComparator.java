package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders package-name/label entries by label, ignoring case. Both kinds in use (7 for user apps,
 * 13 for system apps) order the same way.
 */
public final class NameComparator implements Comparator<Map.Entry> {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Map.Entry a, Map.Entry b) {
        return ((String) a.getValue()).compareToIgnoreCase((String) b.getValue());
    }
}
