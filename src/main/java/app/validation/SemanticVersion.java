/*
 * Value type for a major.minor.patch version with an optional pre-release label, ordered by a
 * lazily computed BigInteger. compareTo orders versions by that number, while equals and hashCode
 * use only major, minor and patch, so two versions that differ only in preRelease are equal.
 * toString joins the numbers with dots and adds a dash and the label when the label is not blank.
 */
package app.validation;

import kotlin.Lazy;
import kotlin.LazyKt;

import T2.Intrinsics;

import app.dispatch2.ToStringHelper;

import app.sequence.VersionNumberSupplier;

import text.StringSplitUtils;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final Lazy versionNumber;

    public static final SemanticVersion VERSION_0_1_0 = new SemanticVersion(0, 1, 0, "");

    static {
        new SemanticVersion(0, 0, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        // The supplier runs only on the first getValue, so a version that is never compared never
        // builds its BigInteger.
        this.versionNumber = LazyKt.lazy(new VersionNumberSupplier(2, this));
    }

    @Override
    public final int compareTo(Object other) {
        SemanticVersion otherVersion = (SemanticVersion) other;
        Intrinsics.f("other", otherVersion);
        // Both sides compute their numbers on demand here, so the ordering depends entirely on
        // VersionNumberSupplier's result.
        BigInteger thisBigInt = (BigInteger) this.versionNumber.getValue();
        Intrinsics.e("<get-bigInteger>(...)", thisBigInt);
        BigInteger otherBigInt = (BigInteger) otherVersion.versionNumber.getValue();
        Intrinsics.e("<get-bigInteger>(...)", otherBigInt);
        return thisBigInt.compareTo(otherBigInt);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion otherVersion = (SemanticVersion) other;
        return this.major == otherVersion.major &&
                this.minor == otherVersion.minor &&
                this.patch == otherVersion.patch;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31. For example, version 1.2.3 gives ((527+1)*31+2)*31+3 = 507473.
        return ((((527 + this.major) * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public final String toString() {
        String preRelease = this.preRelease;
        // A blank or empty preRelease gives no suffix.
        String suffix = !StringSplitUtils.isBlank(preRelease) ? Intrinsics.l("-", preRelease) : "";
        return ToStringHelper.l(new StringBuilder().append(this.major).append('.').append(this.minor).append('.'), this.patch, suffix);
    }
}
