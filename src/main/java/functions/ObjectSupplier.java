package functions;

/** kotlin.jvm.functions.Function0 whose invoke is named get (also callable as S2.a_2's a). */
public interface ObjectSupplier extends S2.a_2<Object> {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}
