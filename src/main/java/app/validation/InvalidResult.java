// A check that failed (androidx.window's FailedSpecification): getValue() follows the verification mode, which R8
// turned into an int: 1 = STRICT throws androidx.window's WindowStrictModeException, 2 = LOG logs the message
// (androidx.window's AndroidLogger) and gives null, 3 = QUIET gives null. Further checks keep the failure.
package app.validation;

import androidx.window.core.AndroidLogger;
import androidx.window.core.WindowStrictModeException;

import kotlin.jvm.functions.Function1;

public final class InvalidResult extends ValidationResult {
    public final Object value;
    public final String tag;
    public final String message;
    public final ValidatorFactory factory;
    public final int verificationMode;

    public InvalidResult(Object value, String tag, String message, ValidatorFactory factory, int verificationMode) {
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.factory = factory;
        this.verificationMode = verificationMode;
    }

    @Override
    public Object getValue() {
        String text = buildMessage(message, value);
        if (verificationMode == 1) {
            InvalidResult.<RuntimeException>throwUnchecked(new WindowStrictModeException(text));
        }
        if (verificationMode == 2) {
            AndroidLogger.INSTANCE.debug(tag, text);
        }
        return null;
    }

    @Override
    public ValidationResult validate(String message, Function1 callback) {
        return this;
    }

    /** Throws the (checked) library exception as the Kotlin original does, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void throwUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
