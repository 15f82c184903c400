/*
 * Presents a fixed array of enum constants as a read-only, random-access list. getSize and get
 * read the array directly. contains, indexOf and lastIndexOf never scan the array. They use the
 * candidate's ordinal as an index and accept the match only if that slot holds the very same
 * instance, so they give correct answers only when the array is in ordinal order.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends AbstractEnumList implements IndexedCollection, RandomAccess, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super(0);
        this.entries = enumArr;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum found = null;
        if (ordinal >= 0) {
            Enum[] enumArr = this.entries;
            if (ordinal < enumArr.length) {
                found = enumArr[ordinal];
            }
        }
        // Uses an identity check, so an enum of another type with the same ordinal gives false.
        // For example, ordinal 5 in a 3-entry array leaves found null, so the result is false.
        return found == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // An index outside 0..size-1 goes to LogUtils.fail, with the index and size joined into
        // the message; null is returned only if fail returns.
        LogUtils.fail(MessageText.join(i, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum found = null;
        if (ordinal >= 0) {
            Enum[] enumArr = this.entries;
            if (ordinal < enumArr.length) {
                found = enumArr[ordinal];
            }
        }
        if (found == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum found = null;
        if (ordinal >= 0) {
            Enum[] enumArr = this.entries;
            if (ordinal < enumArr.length) {
                found = enumArr[ordinal];
            }
        }
        // Only the slot at the ordinal is checked, so this always returns the same value as
        // indexOf.
        if (found == element) {
            return ordinal;
        }
        return -1;
    }
}
