// Stands for androidx.fragment.app.DialogFragment under the scrambled names PlaylistDialogFragment overrides and
// calls (all handed on by i0.DialogFragment); field l = the arguments, taken in onCreate,
// field I = the "super was called" flag the attach code sets.
package i0;

import android.os.Bundle;

public abstract class n_2 extends DialogFragment implements BaseDialogFragment, fragment.DialogHost {
    public boolean I;
    public Bundle l;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.l = getArguments();
        E(savedInstanceState);
    }
}
