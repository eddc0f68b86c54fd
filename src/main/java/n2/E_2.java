// Stands for Guava's empty ImmutableList.
package n2;

import java.util.Collections;

public final class E_2 extends G_2 {
    E_2() {
        super(Collections.emptyList());
    }
}
