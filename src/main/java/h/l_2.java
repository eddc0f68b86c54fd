package h;

/** Another name of the activities' inject step (hooks.ContextAvailableListener). */
public final class l_2 extends hooks.ContextAvailableListener {
    public l_2(Object target, int kind) {
        super(target, kind);
    }
}
