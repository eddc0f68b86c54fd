package intrinsics;

/** Stands for kotlin.coroutines.intrinsics: COROUTINE_SUSPENDED. */
public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineIntrinsics() {
    }
}
