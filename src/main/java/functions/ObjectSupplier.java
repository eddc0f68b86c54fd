package functions;

/** kotlin.jvm.functions.Function0 whose invoke is named get. */
public interface ObjectSupplier extends kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
