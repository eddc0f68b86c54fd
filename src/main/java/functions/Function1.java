// Stands for kotlin.jvm.functions.Function1 (invoke); c is the same call under the S2.l_2 name.
package functions;

public interface Function1 extends S2.l_2<Object, Object> {
    @Override
    Object invoke(Object p);

    @Override
    default Object c(Object p) {
        return invoke(p);
    }
}
