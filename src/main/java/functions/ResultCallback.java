// Stands for kotlin.jvm.functions.Function1 where it is handed to the players: implementers write invoke.
package functions;

import kotlin.jvm.functions.Function1;

public interface ResultCallback<P, R> extends Function1<P, R> {
    @Override
    R invoke(P p);
}
