/*
 * A shared list of size zero; every get throws, whatever the index.
 */
package unnamed;

import java.util.AbstractList;

/** The empty repeated field. */
public final class EmptyList extends AbstractList implements ProtoList {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        // The message names the index; for example, get(3) reports Index:3, Size:0.
        throw new IndexOutOfBoundsException("Index:" + index + ", Size:0");
    }

    @Override
    public int size() {
        return 0;
    }
}
