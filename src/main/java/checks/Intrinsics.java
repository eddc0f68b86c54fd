package checks;

/** Another name of Kotlin's Intrinsics (runtime.Intrinsics). */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParameter(String paramName, Object value) {
        runtime.Intrinsics.checkParameter(paramName, value);
    }

    public static void checkExpressionValue(String expression, Object value) {
        runtime.Intrinsics.checkNotNullExpressionValue(expression, value);
    }
}
