// Stands for androidx.appcompat.app.AppCompatDialogFragment as the sleep-timer dialog sees it: the short member names it
// overrides and calls (D/C = onAttach, J = onGetLayoutInflater, d0 = onCreateDialog, o = getContext, U, W, r, s) are
// i0.DialogFragment's; the dialog builds its own dialog in d0, so AppCompatDialogFragment's part is not needed.
package h;

public abstract class H_2 extends i0.DialogFragment {
    /** Set by a C override, which stands for Fragment's own flag of onAttach(Activity). */
    public boolean I;
}
