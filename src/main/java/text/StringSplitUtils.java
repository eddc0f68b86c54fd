// Stands for kotlin.text.StringsKt (split, substringBeforeLast, isBlank, trim, startsWith): an alias of
// strings.StringSplitUtils, which holds the members.
package text;

public final class StringSplitUtils extends strings.StringSplitUtils {
    private StringSplitUtils() {
    }
}
