// Stands for kotlin.jvm.internal.Intrinsics (name/expression argument first): an alias of runtime.Intrinsics, which holds the members.
package intrinsics;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
