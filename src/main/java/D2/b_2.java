package D2;

/** Stands for Hilt's GeneratedComponentManager: f() gives the component of its holder. */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object f();

    @Override
    default Object generatedComponent() {
        return f();
    }
}
