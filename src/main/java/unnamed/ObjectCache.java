package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Objects kept by key. */
public class ObjectCache extends ConcurrentHashMap<Object, Object> {
}
