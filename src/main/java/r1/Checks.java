package r1;

/** Another name of Hilt's Preconditions (r1.a_2): checkState. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String message) {
        a_2.i(expression, message);
    }
}
