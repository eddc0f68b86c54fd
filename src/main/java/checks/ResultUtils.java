// Stands for the same library helpers as app.util.ResultUtils (an alias of it).
package checks;

public final class ResultUtils extends app.util.ResultUtils {
    private ResultUtils() {
    }
}
