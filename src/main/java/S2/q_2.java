// Stands for kotlin.jvm.functions.Function3 (h = invoke; used raw).
package S2;

public interface q_2<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
    R h(A p1, B p2, C p3);

    @Override
    default R invoke(A p1, B p2, C p3) {
        return h(p1, p2, p3);
    }
}
