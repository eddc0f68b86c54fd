// kotlin.jvm.internal.Intrinsics under the names the settings listeners call: an alias of runtime.Intrinsics, which holds the members.
package runtime;

public final class Checks extends Intrinsics {
    private Checks() {
    }
}
