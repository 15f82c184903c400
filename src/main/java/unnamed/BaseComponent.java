package unnamed;

import android.view.View;

/**
 * Where hosted pages find their container views (FragmentContainer).
 */
public abstract class BaseComponent {
    public abstract View findViewById(int id);

    public abstract boolean hasDecorView();

    /** The size of a rectangle, packed as float bits: width high, height low. */
    public static long sizeOf(Rect rect) {
        return ((long) Float.floatToRawIntBits(rect.right - rect.left) << 32)
                | (Float.floatToRawIntBits(rect.bottom - rect.top) & 0xFFFFFFFFL);
    }
}
