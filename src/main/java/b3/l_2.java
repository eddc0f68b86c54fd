// Stands for kotlin.text.StringsKt under the scrambled member names the code calls (text.StringSplitUtils has the readable ones).
package b3;

import java.util.List;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** split(delimiters) */
    public static List<String> E0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** startsWith(char) */
    public static boolean F0(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** startsWith(String) */
    public static boolean G0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String I0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String J0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** trim() */
    public static CharSequence N0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean n0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(other, ignoreCase) */
    public static boolean o0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank() */
    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
