// Stands for kotlin.jvm.internal.Intrinsics: another name of T2.Intrinsics, which holds the members (name first).
package app.checks;

public final class NullChecks extends T2.Intrinsics {
    private NullChecks() {
    }
}
