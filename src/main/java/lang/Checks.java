// Another name of Kotlin's Intrinsics: an alias of runtime.Intrinsics, which holds the members.
package lang;

public final class Checks extends runtime.Intrinsics {
    private Checks() {
    }
}
