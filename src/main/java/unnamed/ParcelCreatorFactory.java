/*
 * Parcelable creator that rebuilds TextInputSavedState objects from a parcel and makes arrays of
 * them; the kind field is stored but no method reads it, so every kind yields the same type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The creator of a saved state; kind 6 is TextInputSavedState. */
public class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new TextInputSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // The single-argument form passes a null class loader, so both read paths share one
        // constructor call.
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new TextInputSavedState[size];
    }
}
