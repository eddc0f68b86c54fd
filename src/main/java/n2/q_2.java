package n2;

/** Stands for Guava's CollectPreconditions. */
public final class q_2 {
    private q_2() {
    }

    /** checkNonnegative: a negative value is an IllegalArgumentException naming it. */
    public static void c(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
