package E2;

/** Stands for Dagger's DoubleCheck: a provider that builds its object once and then keeps it. */
public final class a_2 implements c_2 {
    private static final Object UNSET = new Object();
    private volatile c_2 source;
    private volatile Object instance = UNSET;

    private a_2(c_2 source) {
        this.source = source;
    }

    public static c_2 a(c_2 source) {
        return source instanceof a_2 ? source : new a_2(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
