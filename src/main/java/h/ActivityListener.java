package h;

/** Another name of the activities' inject step (hooks.ContextAvailableListener). */
public final class ActivityListener extends hooks.ContextAvailableListener {
    public ActivityListener(Object target, int kind) {
        super(target, kind);
    }
}
