// Stands for kotlin.jvm.functions.Function3 (invoke; used raw).
package functions;

public interface ThreeArgFunction<A, B, C, R> extends TriFunction<A, B, C, R> {
}
