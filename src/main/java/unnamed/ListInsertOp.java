/*
 * Inserts each element of a list into a NodeApplier at consecutive positions from a stored start
 * index, calling insert then place for each element. With start 4 and three items, they land at 4,
 * 5 and 6; the slot editor and tracker are not touched.
 */
package unnamed;

import java.util.List;

public final class ListInsertOp extends SlotOperation {

  /**
   * The shared instance declares no int arguments and two object arguments, matching the two
   * objectAt reads.
   */
  public static final ListInsertOp INSTANCE = new ListInsertOp(0, 2, 1);

  public ListInsertOp(final int intArgCount, final int objectArgCount, final int flags) {
    super(intArgCount, objectArgCount, flags);
  }

  @Override
  public final void execute(final OperationArgs args, final NodeApplier sink, final SlotEditor data,
      final RememberTracker address, final OperationContext otherResults) {
    final int location = ((IndexHolder) args.objectAt(0)).value;
    final List<Object> value = (List<Object>) args.objectAt(1);
    final int len = value.size();
    for (int index = 0; index < len; index++) {
      final Object item = value.get(index);
      final int position = location + index;
      sink.insert(position, item);
      sink.place(position, item);
    }
  }
}
