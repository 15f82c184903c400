/*
 * Wraps one platform Path, created with the object and never replaced.
 */
package unnamed;

import android.graphics.Path;

public class GraphicsPath {
    public final Path path = new Path();
}
