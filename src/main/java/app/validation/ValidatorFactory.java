/*
 * Shared singleton that wraps any value in a ValidResult that refers back to this factory, after
 * passing the value to Intrinsics.f and the mode to ToStringHelper.w.
 */
package app.validation;

import T2.Intrinsics;

import app.dispatch2.ToStringHelper;

public final class ValidatorFactory {
    public static final ValidatorFactory INSTANCE = new ValidatorFactory();

    public static ValidResult create(int verificationMode, Object value) {
        ValidatorFactory factory = INSTANCE;
        Intrinsics.f("<this>", value);
        ToStringHelper.w("verificationMode", verificationMode);
        return new ValidResult(value, verificationMode, factory);
    }
}
