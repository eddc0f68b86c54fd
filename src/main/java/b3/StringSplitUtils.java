package b3;

import kotlin.text.StringsKt;

/** kotlin.text isBlank. */
public final class StringSplitUtils {
    private StringSplitUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
