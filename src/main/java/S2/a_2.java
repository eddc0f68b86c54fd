// Stands for kotlin.jvm.functions.Function0 (invoke = a).
package S2;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
