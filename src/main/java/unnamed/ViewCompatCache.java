package unnamed;

import java.util.WeakHashMap;

/** Per-view data kept beside views (androidx ViewCompat's view map). */
public final class ViewCompatCache {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
