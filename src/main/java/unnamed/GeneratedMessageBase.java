package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A generated lite message: its operations go through dispatch. */
public abstract class GeneratedMessageBase {
    public static final ConcurrentHashMap<Class<?>, GeneratedMessageBase> defaults = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, GeneratedMessageBase defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object dispatch(int operation);
}
