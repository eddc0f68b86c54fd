// Stands for kotlin.jvm.internal.Intrinsics: an alias of runtime.Intrinsics (all its members, name first).
package app.checks;

public final class NullChecks extends runtime.Intrinsics {
    private NullChecks() {
    }
}
