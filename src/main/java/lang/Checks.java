package lang;

/** Another name of Kotlin's Intrinsics (runtime.Intrinsics). */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return runtime.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        runtime.Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(String paramName, Object value) {
        runtime.Intrinsics.checkParameter(paramName, value);
    }
}
