// Stands for Guava's ImmutableList implementation and factories: m = of(element), g = asImmutableList(array, size),
// i = copyOf(list), h = the empty list.
package n2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class G_2 extends Y_2 {
    /**
     * A single empty list that every caller shares.
     */
    public static final E_2 h = new E_2();

    private final List elements;

    G_2(List elements) {
        // The wrapper blocks writes, but it does not copy. g and i copy their input before passing
        // it in, and m passes a singleton list, which cannot change.
        this.elements = Collections.unmodifiableList(elements);
    }

    public static Y_2 m(Object element) {
        return new G_2(Collections.singletonList(element));
    }

    public static Y_2 g(int size, Object[] elements) {
        // Keeps the first size slots: size 2 on a three-slot array gives two elements. A size
        // larger than the array pads the end with nulls.
        return new G_2(Arrays.asList(Arrays.copyOf(elements, size)));
    }

    public static G_2 i(Collection elements) {
        // Copies into a new ArrayList, so later changes to the source collection do not show in
        // the result.
        return new G_2(new ArrayList(elements));
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
