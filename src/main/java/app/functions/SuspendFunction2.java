package app.functions;

/** A two-argument task body (scope, completion), as a kotlin Function2. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
