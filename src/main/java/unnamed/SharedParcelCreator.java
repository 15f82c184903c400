/*
 * Rebuilds ParcelableIntState objects from a parcel, each from a single int, and makes typed
 * arrays of them for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The creator of parcelled state objects; kind 24 is ParcelableIntState. */
public class SharedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SharedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Consumes exactly one int from the parcel's current position, whatever kind was given.
        return new ParcelableIntState(source.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableIntState[size];
    }
}
