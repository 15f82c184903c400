/*
 * Pairs a TypedArray of styled attributes with the context it came from, so colour lists can be
 * resolved through that context. Callers obtain it, read attributes, then recycle it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Styled attributes of a view, read with its context. */
public class TintTypedArrayWrapper {
    public final Context context;
    public final TypedArray array;

    public TintTypedArrayWrapper(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static TintTypedArrayWrapper obtain(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        return new TintTypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public ColorStateList getColorStateList(int index) {
        int resourceId = array.getResourceId(index, 0);
        // A non-zero resource id is loaded through the context and its theme. Id 0 means the value
        // is not a resource reference, so the array's own colour list is used.
        return resourceId != 0 ? context.getColorStateList(resourceId) : array.getColorStateList(index);
    }

    /**
     * Call once reading is finished; the array must not be read after it is recycled.
     */
    public void recycle() {
        array.recycle();
    }
}
