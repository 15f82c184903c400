/*
 * A shared map with weak keys; an entry is dropped once its key is garbage-collected.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewInsetsSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewInsetsSupport() {
    }
}
