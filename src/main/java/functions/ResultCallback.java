// Stands for kotlin.jvm.functions.Function1 where it is handed to the players and to the scrambled S2.l_2 callers:
// implementers write invoke, and l_2's c hands on to it.
package functions;

public interface ResultCallback<P, R> extends S2.l_2<P, R> {
    @Override
    R invoke(P p);

    @Override
    default R c(P p) {
        return invoke(p);
    }
}
