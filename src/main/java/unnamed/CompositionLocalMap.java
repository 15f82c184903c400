package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A snapshot of the composition locals given to a node. */
public class CompositionLocalMap {
    public final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = new HashMap<>(values);
    }
}
