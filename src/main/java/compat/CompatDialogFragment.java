// Stands for androidx.appcompat.app.AppCompatDialogFragment (the stop-sleep-timer dialog's base).
package compat;

public abstract class CompatDialogFragment extends appcompat.BaseDialogFragment {
    /** Set by an onAttach(Activity) override that does not call super (Fragment's own flag is set by onAttach(Context)). */
    public boolean called;
}
