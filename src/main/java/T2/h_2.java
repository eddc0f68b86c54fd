// Stands for kotlin.jvm.internal.Intrinsics: another name of T2.Intrinsics, which holds the members (name first).
package T2;

public final class h_2 extends Intrinsics {
    private h_2() {
    }
}
