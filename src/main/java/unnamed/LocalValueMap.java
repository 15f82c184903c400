package unnamed;

import java.util.Map;

/** The composition locals a node resolves. */
public class LocalValueMap extends CompositionLocalMap {
    public LocalValueMap(Map<Object, Object> values) {
        super(values);
    }
}
