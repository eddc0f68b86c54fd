// Stands for kotlin.jvm.functions.Function1 (onResult = invoke with the result ignored).
package functions;

import kotlin.jvm.functions.Function1;

public interface ResultCallback<P, R> extends Function1<P, R> {
    default void onResult(P p) {
        invoke(p);
    }
}
