/*
 * A corner extent that returns the same stored size whatever bounds it is given.
 */
package unnamed;

import android.graphics.RectF;

public class FixedCornerExtent implements CornerExtent {
    public final float size;

    public FixedCornerExtent(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
