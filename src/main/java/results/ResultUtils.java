package results;

/** Stands for Kotlin's MathKt: roundToInt. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
