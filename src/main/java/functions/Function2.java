// Stands for kotlin.jvm.functions.Function2 (invoke); i is the same call under the S2.p_2 name.
package functions;

public interface Function2 extends S2.p_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
