// Stands for kotlin.text's String.toFloatOrNull.
package text;

import kotlin.text.StringsKt;

public final class FloatParser {
    private FloatParser() {
    }

    public static Float parseOrNull(String value) {
        return StringsKt.toFloatOrNull(value);
    }
}
