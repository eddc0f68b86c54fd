/*
 * Reports a failed Kotlin cast: throwCastError hands its arguments to TypeIntrinsics.throwCce in
 * swapped order, value first.
 */
package app.checks;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin cast checks. */
public final class CastChecks {
    private CastChecks() {
    }

    public static void throwCastError(String type, Object value) {
        TypeIntrinsics.throwCce(value, type);
    }
}
