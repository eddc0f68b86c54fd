// kotlin.jvm.internal.Intrinsics under the names the settings listeners call: another name of T2.Intrinsics, which holds the members.
package runtime;

public final class Checks extends T2.Intrinsics {
    private Checks() {
    }
}
