/*
 * Tests whether a double is a whole number by inspecting its exponent and mantissa bits.
 */
package app.math;

public abstract class FloatingPoint {
    public static final int ZERO;

    // True for a finite value that has no fractional part.
    public static boolean isInteger(double value) {
        if (Math.getExponent(value) > 1023) {
            return false;
        }
        if (value == ZERO) {
            return true;
        }
        if (!(Math.getExponent(value) <= 1023)) {
            throw new IllegalArgumentException("not a normal value");
        }
        long mantissa = Double.doubleToRawLongBits(value) & 4503599627370495L;
        // It is an integer exactly when the fraction bits end at or above the binary point: 2.5
        // has exponent 1 and 50 trailing zeros, and 52-50=2>1 gives false. Subnormals also give
        // false.
        int trailingZeros = Long.numberOfTrailingZeros(Math.getExponent(value) == -1023 ? mantissa << 1 : 4503599627370496L | mantissa);
        return ((52 - trailingZeros) > Math.getExponent(value) ? ZERO : 1) != 0;
    }

    static {
        ZERO = 0;
        Math.log(2.0d);
    }
}
