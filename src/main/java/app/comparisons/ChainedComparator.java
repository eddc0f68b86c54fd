package app.comparisons;

import java.util.Comparator;

/** Orders by first, and by then where first sees a tie (kotlin thenComparator). */
public final class ChainedComparator implements Comparator {
    public final Comparator first;
    public final Comparator then;

    public ChainedComparator(Comparator first, Comparator then) {
        this.first = first;
        this.then = then;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        return result != 0 ? result : then.compare(a, b);
    }
}
