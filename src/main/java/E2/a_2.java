package E2;

import dagger.internal.Provider;

/** Stands for Dagger's DoubleCheck: a provider that builds its object once and then keeps it. */
public final class a_2 implements Provider {
    private static final Object UNSET = new Object();
    private volatile Provider source;
    private volatile Object instance = UNSET;

    private a_2(Provider source) {
        this.source = source;
    }

    public static Provider a(Provider source) {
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
