/*
 * Orders Comparables from largest to smallest by swapping the operands of compareTo; the private
 * constructor leaves INSTANCE as the only instance.
 */
package ordering;

import java.util.Comparator;

/** Stands for Kotlin's ReverseOrderComparator: natural order, reversed. */
public final class ReverseOrderComparator implements Comparator<Comparable<Object>> {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    private ReverseOrderComparator() {
    }

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return b.compareTo(a);
    }
}
