// Stands for Guava's ImmutableList (a read-only list).
package n2;

import java.util.AbstractList;

public abstract class Y_2 extends AbstractList {
}
