package unnamed;

import android.graphics.Path;

/** The platform path a vector path node draws with. */
public final class RenderPath {
    public final Path androidPath = new Path();
}
