package shortcuts;

/**
 * Stands for Hilt's SavedStateHandleHolder as the activities' inject code names it: it keeps the
 * activity's view-model creation extras while they are valid.
 */
public class ShortcutInfoBuilder {
    /** The creation extras, under the names the callers use. */
    public Object data;
    public Object target;

    public boolean isInvalid() {
        return data == null && target == null;
    }
}
