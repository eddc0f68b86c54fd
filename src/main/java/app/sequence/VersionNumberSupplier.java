// Stands for an R8-merged Function0; kind 2 (the only one built) is the lazy number of an app.validation.SemanticVersion
// (androidx.window's Version.bigInteger): major, minor and patch packed 32 bits apart, so numbers order as versions do.
package app.sequence;

import java.math.BigInteger;

import app.validation.SemanticVersion;
import kotlin.jvm.functions.Function0;

public final class VersionNumberSupplier implements Function0<BigInteger> {
    public final int kind;
    public final SemanticVersion version;

    public VersionNumberSupplier(int kind, SemanticVersion version) {
        this.kind = kind;
        this.version = version;
    }

    @Override
    public BigInteger invoke() {
        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch));
    }
}
