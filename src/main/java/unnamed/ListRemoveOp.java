/*
 * Removes the last count slots of the slot editor's current parent group. Each slot is notified
 * first: remembered holders are forgotten through the tracker and releasable nodes are released.
 * Bounds are then checked, the slots are deleted, and the editor's slot cursor is shifted back.
 */
package unnamed;

public final class ListRemoveOp extends SlotOperation {

  public static final ListRemoveOp INSTANCE = new ListRemoveOp(1, 0, 2);

  public ListRemoveOp(final int intArgCount, final int objectArgCount, final int flags) {
    super(intArgCount, objectArgCount, flags);
  }

  @Override
  public final void execute(final OperationArgs args, final NodeApplier sink, final SlotEditor data,
      final RememberTracker address, final OperationContext otherResults) {
    final int count = args.intAt(0);
    final int parent = data.parent;
    final int infoStart = data.slotsStart(data.groups, data.groupIndex(parent));
    final int infoEnd = data.slotsEnd(data.groups, data.groupIndex(parent + 1));
    // With infoStart 10, infoEnd 13 and count 2, slots 11 and 12 are notified; a count above the
    // group's slot total is clamped to infoStart.
    final int removePosition = Math.max(infoStart, infoEnd - count);

    // Notify the slots that are about to be removed
    for (int index = removePosition; index < infoEnd; index++) {
      final Object slot = data.slots[data.dataSlot(index)];

      if (slot instanceof RememberedHolder) {
        address.forget((RememberedHolder) slot);

      } else if (slot instanceof ReleasableNode) {
        ((ReleasableNode) slot).release();
      }
    }

    // A count of 0 or less fails the check, but only after the notification loop has run.
    boolean countPositive = count > 0;

    if (!countPositive) {
      RuntimeChecks.fail("Check failed");
    }

    final int currentParent = data.parent;
    final int infoStart2 = data.slotsStart(data.groups, data.groupIndex(currentParent));
    final int infoEnd2 = data.slotsEnd(data.groups, data.groupIndex(currentParent + 1));
    // size is where the removed block begins; the next check requires the group to hold at least
    // count slots.
    final int size = infoEnd2 - count;

    if (!(size >= infoStart2)) {
      RuntimeChecks.fail("Check failed");
    }
    data.removeSlots(size, count, currentParent);
    final int cursor = data.currentSlot;

    // A cursor at or past the group's start moves back by count, so a cursor at 12 with count 2
    // goes to 10.
    if (cursor >= infoStart2) {
      data.currentSlot = cursor - count;
    }
  }
}
