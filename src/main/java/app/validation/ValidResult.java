/*
 * Passing validation result that holds a value. validate tests the value with a predicate and
 * returns this when the predicate holds; otherwise it returns an InvalidResult carrying the value,
 * the fixed tag "q", the message, the factory and the verification mode.
 */
package app.validation;

import kotlin.jvm.functions.Function1;

import T2.Intrinsics;

import app.dispatch2.ToStringHelper;

public final class ValidResult extends ValidationResult {
    public final Object value;
    public final String tag;
    public final int verificationMode;
    public final ValidatorFactory factory;

    public ValidResult(Object value, int verificationMode, ValidatorFactory factory) {
        Intrinsics.f("value", value);
        ToStringHelper.w("verificationMode", verificationMode);
        this.value = value;
        this.tag = "q";
        this.verificationMode = verificationMode;
        this.factory = factory;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final ValidationResult validate(String message, Function1 callback) {
        // The predicate's result is cast to Boolean and unboxed, so a non-Boolean return throws
        // ClassCastException and a null return throws NullPointerException.
        return ((Boolean) callback.invoke(this.value)).booleanValue() ? this : new InvalidResult(this.value, this.tag, message, this.factory, this.verificationMode);
    }
}
