package functions;

/** Stands for a Kotlin suspend function of one receiver: invoke(receiver, continuation). */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
