// Stands for kotlin.Unit: the value of a call that gives nothing back.
package kotlincore;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
