package S2;

/** A two-argument function (kotlin Function2), as a coroutine body is invoked with (scope, completion). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
