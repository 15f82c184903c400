/*
 * Growable int stack that doubles its array when full and also serves as a flat list of three-int
 * entries for sorting. push appends one value, pushQuad four and pushTriangle three. sortRange and
 * swapEntries treat the array as consecutive triples. size counts used slots; pop and
 * peekOrDefault read just below it.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] data;

    public int size;

    public IntStack() {data = new int[10];}

    public IntStack(int capacity) {data = new int[capacity];}

    public int peekOrDefault(int fallback) {int top = this.size - 1; return top >= 0 ? this.data[top] : fallback;}

    /**
     * There is no empty check: on size 0 this sets size to -1 and reads index -1, which throws
     * ArrayIndexOutOfBoundsException.
     */
    public int pop() {int top = this.size - 1; this.size = top; return this.data[top];}

    public void push(int value) {
        int[] values = this.data;
        // A capacity of 0 stays 0 after doubling, so the first push on IntStack(0) throws.
        if (this.size >= values.length) {int[] grown = Arrays.copyOf(values, values.length * 2); this.data = grown; values = grown;}

        values[this.size++] = value;
    }

    public void pushQuad(int first, int second, int third, int fourth) {
        int position = this.size;
        int[] values = this.data;
        int newSize = position + 4;
        // Grows when newSize reaches the length. One doubling covers the four writes only when the
        // length is at least 4.
        if (newSize >= values.length) {
            int[] grown = Arrays.copyOf(values, values.length * 2);
            this.data = grown;
            values = grown;
        }

        values[position] = first;
        ++position;
        values[position] = second;
        ++position;
        values[position] = third;
        ++position;
        values[position] = fourth;
        this.size = newSize;
    }

    public void pushTriangle(int first, int second, int offset) {
        int position = this.size;
        int[] values = this.data;
        int newSize = position + 3;
        if (newSize >= values.length) {
            int[] grown = Arrays.copyOf(values, values.length * 2);
            this.data = grown;
            values = grown;
        }

        // Stores first and second shifted by offset, then offset itself; (1, 2, 30) pushes 31, 32,
        // 30.
        values[position] = first + offset;
        ++position;
        values[position] = second + offset;
        ++position;
        values[position] = offset;
        this.size = newSize;
    }

    // Quicksort over entries of three ints, ordered by the first two values
    public void sortRange(int start, int end) {
        if (start < end) {
            // start and end are offsets of whole entries, and end is inclusive because the entry
            // at end is the pivot. pivotSlot trails the last entry found not greater than the
            // pivot.
            int pivotSlot = start - 3;

            for(int entry = start; entry < end; entry += 3) {
                int[] values = this.data;
                int key = values[entry];
                int pivot = values[end];
                // Ties on the first value fall back to the second value; the third value only
                // moves along with its entry.
                if (key < pivot || key == pivot && values[entry + 1] <= values[end + 1]) {
                    pivotSlot += 3;
                    this.swapEntries(pivotSlot, entry);
                }
            }

            // Puts the pivot just after the smaller entries, then recurses on each side and skips
            // the pivot at pivotSlot + 3. With entries 5 and 2 at offsets 0 and 3, none is
            // smaller, so pivot 2 swaps to offset 0.
            this.swapEntries(pivotSlot + 3, end);
            this.sortRange(start, pivotSlot);
            this.sortRange(pivotSlot + 6, end);
        }

    }

    /**
     * Swaps all three ints of the entries starting at the two offsets.
     */
    public void swapEntries(int first, int second) {
        int[] values = this.data;
        int temp = values[first];
        values[first] = values[second];
        values[second] = temp;
        ++first;
        ++second;
        temp = values[first];
        values[first] = values[second];
        values[second] = temp;
        ++first;
        ++second;
        temp = values[first];
        values[first] = values[second];
        values[second] = temp;
    }
}
