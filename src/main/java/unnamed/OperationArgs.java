/*
 * Gives indexed access to an operation's int and object arrays; intAt and getInt read the same int
 * array.
 */
package unnamed;

/** The int and object arguments of one change operation. */
public class OperationArgs {
    public final int[] ints;
    public final Object[] objects;

    public OperationArgs(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    /**
     * There is no check of its own, so an out-of-range index throws
     * ArrayIndexOutOfBoundsException.
     */
    public int intAt(int index) {
        return ints[index];
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object objectAt(int index) {
        return objects[index];
    }
}
