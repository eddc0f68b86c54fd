package S2;

/** Another name of kotlin.jvm.functions.Function1 whose invoke is named c (S2.l_2). */
@SuppressWarnings("rawtypes")
public interface Function1 extends l_2 {
}
