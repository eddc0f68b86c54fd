package A1;

/** Stands for Hilt's SavedStateHandleHolder: z() = isInvalid, h = the creation extras. */
public final class d_2 extends shortcuts.ShortcutInfoBuilder {
    public Object h;

    public boolean z() {
        return h == null && isInvalid();
    }
}
