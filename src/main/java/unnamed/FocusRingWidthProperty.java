/*
 * Exposes a FocusRingDrawable's ringWidth as a float Property, so animators can read and set it by
 * reflection-free access.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingWidthProperty extends FloatProperty {
    public FocusRingWidthProperty(String str) {
        super(str);
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        return Float.valueOf(((FocusRingDrawable) obj).ringWidth);
    }

    @Override // android.util.FloatProperty
    public final void setValue(Object obj, float f) {
        FocusRingDrawable focusRingDrawable = (FocusRingDrawable) obj;
        focusRingDrawable.ringWidth = f;
        // Writing the field alone does not repaint; invalidateSelf makes the drawable redraw with
        // the new width.
        focusRingDrawable.invalidateSelf();
    }
}
