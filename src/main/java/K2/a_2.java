// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspending call returns when it suspends.
package K2;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
