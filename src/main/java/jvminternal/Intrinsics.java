// Stands for kotlin.jvm.internal.Intrinsics (scrambled member names; name argument first): an alias of runtime.Intrinsics, which holds the members.
package jvminternal;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
