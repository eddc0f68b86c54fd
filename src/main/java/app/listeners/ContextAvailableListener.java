package app.listeners;

/** Another name of the activities' inject step (hooks.ContextAvailableListener). */
public final class ContextAvailableListener extends hooks.ContextAvailableListener {
    public ContextAvailableListener(Object target, int kind) {
        super(target, kind);
    }
}
