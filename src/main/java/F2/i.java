// Stands for kotlin.Unit (a = the single instance). Typed F2.i, because callers write `F2.i unit = F2.i.a;`.
package F2;

public final class i {
    public static final i a = new i();

    private i() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
