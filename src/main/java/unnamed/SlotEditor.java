package unnamed;

/**
 * Writes a composition's slot table: group g's slots start at groups[g] (a group past the end
 * starts at the end of the slots), and end where the next group starts.
 */
public class SlotEditor {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int slotCount;
    public int parent;
    public int currentSlot;

    public int groupIndex(int group) {
        return group;
    }

    public int slotsStart(int[] groups, int index) {
        return index < groups.length ? groups[index] : slotCount;
    }

    public int slotsEnd(int[] groups, int index) {
        return slotsStart(groups, index);
    }

    public int dataSlot(int index) {
        return index;
    }

    /** Removes count slots from start, in the given group, moving the later groups back. */
    public void removeSlots(int start, int count, int group) {
        System.arraycopy(slots, start + count, slots, start, slotCount - start - count);
        slotCount -= count;
        for (int i = slotCount; i < slotCount + count; i++) {
            slots[i] = null;
        }
        for (int g = group + 1; g < groups.length; g++) {
            groups[g] -= count;
        }
    }
}
