package E2;

/** Stands for Dagger's Provider: get() gives the bound object. */
public interface c_2 extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
