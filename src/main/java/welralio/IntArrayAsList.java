/*
 * Presents the slice of an int array from start up to end as a fixed-size List of Integer. Reads
 * and writes go to the shared array, so set changes it, and subList returns another view over the
 * same array with shifted bounds rather than a copy. Lookups return indexes relative to start.
 * Equality and hashing follow the List contract, so a view compares equal to any other list
 * holding the same values.
 */
package welralio;

import app.compat.CompatUtils;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayAsList extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    /**
     * start is inclusive and end exclusive, both as array indexes; size is their difference.
     */
    public final int start;
    public final int end;

    public IntArrayAsList(int start, int end, int[] values) {
        this.array = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Integer) {
            int target = ((Integer) element).intValue();
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == target) return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // Other lists fall back to AbstractList's element-by-element comparison; two views are
        // compared directly on their ints, which may sit at different offsets.
        if (!(other instanceof IntArrayAsList)) return super.equals(other);
        IntArrayAsList that = (IntArrayAsList) other;
        int size = size();
        if (that.size() != size) return false;
        for (int i = 0; i < size; i++) {
            int a = this.array[this.start + i];
            int b = that.array[that.start + i];
            if (a != b) return false;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        CompatUtils.checkElementIndex(index, size());
        return Integer.valueOf(this.array[this.start + index]);
    }

    @Override
    public final int hashCode() {
        int h = 1;
        for (int i = this.start; i < this.end; i++) {
            // Gives the same value as AbstractList.hashCode over the boxed elements, so equal
            // lists of any kind hash alike.
            h = (h * 31) + this.array[i];
        }
        return h;
    }

    @Override
    public final int indexOf(Object element) {
        int index = -1;
        if (element instanceof Integer) {
            int target = ((Integer) element).intValue();
            int found = -1;
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == target) { found = i; break; }
            }
            // Converts the array index to a list index. Example: the array {5, 7, 9, 7} with start
            // 1 and end 4 is [7, 9, 7]; indexOf(7) finds array index 1 and returns 0.
            if (found >= 0) index = found - this.start;
        }
        return index;
    }

    @Override
    public final boolean isEmpty() { return false; }

    @Override
    public final int lastIndexOf(Object element) {
        int index = -1;
        if (element instanceof Integer) {
            int target = ((Integer) element).intValue();
            int found = -1;
            for (int i = this.end - 1; i >= this.start; i--) {
                if (this.array[i] == target) { found = i; break; }
            }
            // With the same view, lastIndexOf(7) scans down from array index 3 and returns 2.
            if (found >= 0) index = found - this.start;
        }
        return index;
    }

    @Override
    public final Object set(int index, Object element) {
        Integer value = (Integer) element;
        CompatUtils.checkElementIndex(index, size());
        int realIndex = this.start + index;
        int old = this.array[realIndex];
        // rejects null before storing
        value.getClass();
        this.array[realIndex] = value;
        return Integer.valueOf(old);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // After checkPositionIndexes against this view's size, the bounds are offset by start, and
        // equal bounds give an empty list. Example: subList(1, 3) of [7, 9, 7] views array indexes
        // 2 to 4, giving [9, 7].
        CompatUtils.checkPositionIndexes(fromIndex, toIndex, size());
        if (fromIndex == toIndex) return Collections.emptyList();
        return new IntArrayAsList(this.start + fromIndex, this.start + toIndex, this.array);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.array[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            sb.append(", ");
            sb.append(this.array[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
