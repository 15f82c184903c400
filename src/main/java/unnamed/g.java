package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** Saved state that keeps its super class's state. */
public class g extends AbsSavedState {
    public g(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public g(Parcelable superState) {
        super(superState);
    }
}
