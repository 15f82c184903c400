package unnamed;

import android.graphics.RectF;

/** The size of a corner, for the bounds of a shape. */
public interface CornerExtent {
    float getCornerSize(RectF bounds);
}
