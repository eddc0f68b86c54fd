// Stands for kotlin.jvm.functions.Function3 (a binding's inflate(inflater, parent, attach) as a function object; used raw).
package functions;

public interface TriFunction<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
}
