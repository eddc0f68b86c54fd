// Stands for kotlin.ranges.IntRange (first..last inclusive), iterated as Integers.
package Y2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public c_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public Integer next() {
                if (next > last) {
                    throw new NoSuchElementException();
                }
                return next++;
            }
        };
    }
}
