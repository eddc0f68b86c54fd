// Stands for kotlin.enums.EnumEntries: the constants of an enum as a list (a() = size).
package M2;

import java.util.AbstractList;

public final class a_2<E> extends AbstractList<E> {
    private final E[] values;

    public a_2(E[] values) {
        this.values = values;
    }

    public final int a() {
        return values.length;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
