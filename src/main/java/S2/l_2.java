// Stands for kotlin.jvm.functions.Function1 (invoke = c).
package S2;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R c(P p);

    @Override
    default R invoke(P p) {
        return c(p);
    }
}
