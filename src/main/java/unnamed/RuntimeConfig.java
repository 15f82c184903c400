package unnamed;

import java.util.HashMap;

/** Flag values of the runtime; a flag not set has its default. */
public class RuntimeConfig {
    public final HashMap<String, Object> values = new HashMap<>();

    public boolean isEnabled(String appId, Flag flag) {
        Object value = values.containsKey(flag.name) ? values.get(flag.name) : flag.defaultValue;
        return Boolean.TRUE.equals(value);
    }
}
