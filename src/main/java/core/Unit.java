package core;

/** kotlin.Unit as the project's Java calls name it: the one value of a call that returns nothing (kotlincore.Unit.INSTANCE). */
public final class Unit extends kotlincore.Unit {
    private Unit() {
    }
}
