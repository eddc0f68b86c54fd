// Stands for kotlin.text.StringsKt (scrambled member names): an alias of strings.StringSplitUtils, which holds the members.
package b3;

public final class l_2 extends strings.StringSplitUtils {
    private l_2() {
    }
}
