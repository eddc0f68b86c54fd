// Stands for kotlin.jvm.functions.Function2 (invoke = i).
package S2;

import kotlin.jvm.functions.Function2;

// Not generic: the suspend lambdas that implement it extend SuspendLambda, a Function<Object>.
public interface p_2 extends Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
