// Another name of Kotlin's Intrinsics: another name of T2.Intrinsics, which holds the members.
package lang;

public final class Checks extends T2.Intrinsics {
    private Checks() {
    }
}
