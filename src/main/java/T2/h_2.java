// Stands for kotlin.jvm.internal.Intrinsics: an alias of runtime.Intrinsics (all its members, name first).
package T2;

public final class h_2 extends runtime.Intrinsics {
    private h_2() {
    }
}
