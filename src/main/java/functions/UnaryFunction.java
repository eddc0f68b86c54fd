package functions;

/** kotlin.jvm.functions.Function1 whose invoke is named apply. */
@SuppressWarnings("rawtypes")
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
    Object apply(Object p);

    @Override
    default Object invoke(Object p) {
        return apply(p);
    }
}
