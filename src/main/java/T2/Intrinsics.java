// Stands for kotlin.jvm.internal.Intrinsics: an alias of runtime.Intrinsics (all its members, name first).
package T2;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
