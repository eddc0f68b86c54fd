// Stands for kotlin.Unit: the value of a call that gives nothing back (core.Unit is another name of it).
package kotlincore;

public class Unit {
    public static final Unit INSTANCE = new Unit();

    protected Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
