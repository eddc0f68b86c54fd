// Stands for the small static helpers R8 gathers into one class, as the bundled library copies call them
// (app/validation, app/lifecycle): w = the parameter null check of an enum that R8 turned into an int
// (0 stands for null), l = the tail of a string template.
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static void w(String paramName, int value) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    public static String l(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
