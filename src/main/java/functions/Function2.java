// Stands for kotlin.jvm.functions.Function2 (invoke); i is the same call under another name.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2);

    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
