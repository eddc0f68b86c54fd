/*
 * Wraps an int array with value semantics: two instances are equal when they hold the same numbers
 * in the same order, and hashCode and toString follow the same elements. The array is stored by
 * reference, so changes the caller makes to it show through.
 */
package welralio;

import app.compat.CompatUtils;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int i;
    public final int[] array;
    public final int end;

    static {
        i = 0;
        new ImmutableIntArray(new int[0]);
    }

    public ImmutableIntArray(int[] values) {
        this.array = values;
        this.end = values.length;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ImmutableIntArray)) return false;
        ImmutableIntArray that = (ImmutableIntArray) other;
        if (that.end != this.end) return false;
        int size = this.end;
        int i = 0;
        while (i < size) {
            CompatUtils.checkElementIndex(i, size);
            int a = this.array[i];
            CompatUtils.checkElementIndex(i, that.end);
            int b = that.array[i];
            if (a != b) return false;
            i++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        int size = this.end;
        for (int i = 0; i < size; i++) {
            // Same formula as java.util.Arrays.hashCode; for example {1, 2} gives (1*31+1)*31+2 =
            // 994.
            h = (h * 31) + this.array[i];
        }
        return h;
    }

    @Override
    public final String toString() {
        int size = this.end;
        // An empty array prints as []; otherwise the elements are joined with a comma and a space,
        // as in [1, 2].
        if (size == 0) return "[]";
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        sb.append(this.array[0]);
        for (int i = 1; i < size; i++) {
            sb.append(", ");
            sb.append(this.array[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
