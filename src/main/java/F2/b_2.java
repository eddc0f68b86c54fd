package F2;

/** kotlin.NoWhenBranchMatchedException: a when over an enum met a value it has no branch for. */
public final class b_2 extends RuntimeException {
    public b_2(byte unused) {
        super();
    }
}
