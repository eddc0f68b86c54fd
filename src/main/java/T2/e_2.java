package T2;

/** kotlin.jvm.internal.FunctionAdapter: an object that wraps a Kotlin function (a = the function). */
public interface e_2 {
    kotlin.Function a();
}
