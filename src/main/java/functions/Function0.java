// Stands for kotlin.jvm.functions.Function0 (invoke); a is the same call under the S2.a_2 name.
package functions;

public interface Function0 extends S2.a_2<Object> {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
