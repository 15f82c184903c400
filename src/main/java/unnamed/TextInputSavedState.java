/*
 * Saved view state that holds an error text and an error flag on top of the superclass state.
 * writeToParcel writes the superclass state, then the error through TextUtils, then the flag as 1
 * or 0. The parcel constructor reads them back in that same order, so the two methods must change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.AbsSavedState;

public final class TextInputSavedState extends AbsSavedState {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new ParcelCreatorFactory(6);
    public CharSequence error;
    public boolean hasError;

    public TextInputSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Any stored int other than 1 reads back as false.
        this.hasError = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        TextUtils.writeToParcel(this.error, parcel, flags);
        parcel.writeInt(this.hasError ? 1 : 0);
    }

    public TextInputSavedState(Parcelable parcelable) {
        // Wraps the given superclass state; error stays null and hasError stays false until they
        // are assigned.
        super(parcelable);
    }
}
