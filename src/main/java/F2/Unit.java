package F2;

/** kotlin.Unit, as a body without a result returns it. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
