// Stands for kotlin.text.StringsKt (split, substringBeforeLast, isBlank, trim, startsWith).
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringSplitUtils {
    private StringSplitUtils() {
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringBeforeLast(String text, String delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** The same test as startsWith: keys that begin with the given prefix. */
    public static boolean matches(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
