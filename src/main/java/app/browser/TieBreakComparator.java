/*
 * Compares two ValuePair values with the given key comparator and, on a tie, by their second
 * values as Comparables. Example: with kind 0, equal keys with seconds 1 and 2 sort as 1 then 2;
 * with other kinds they sort as 2 then 1. The key comparator's own result is never reversed.
 */
package app.browser;

import java.util.Comparator;

import app.core.ValuePair;
import app.keys.KeyComparator;
import app.util.MiscUtils;

public final class TieBreakComparator implements Comparator {

    // 0 breaks ties in ascending order, anything else in descending order
    public final int kind;
    public final Comparator delegate;

    public TieBreakComparator(KeyComparator keyComparator, int i4) {
        this.kind = i4;
        this.delegate = keyComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int result = this.delegate.compare(obj, obj2);
                // Both arguments must be ValuePair instances with Comparable second values, or the
                // casts throw.
                return result == 0 ? MiscUtils.compareValues((Comparable) ((ValuePair) obj).second, (Comparable) ((ValuePair) obj2).second) : result;
            default:
                int result2 = this.delegate.compare(obj, obj2);
                return result2 == 0 ? MiscUtils.compareValues((Comparable) ((ValuePair) obj2).second, (Comparable) ((ValuePair) obj).second) : result2;
        }
    }
}
