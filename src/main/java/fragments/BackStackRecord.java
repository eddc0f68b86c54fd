package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction of the given manager, under the members ColorSettingsActivity calls. */
public final class BackStackRecord {
    public final FragmentTransaction transaction;
    public boolean mReorderingAllowed;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** add(containerViewId, fragment, tag). */
    public final void g(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** commit, or commitAllowingStateLoss when allowStateLoss. */
    public final int commitInternal(boolean allowStateLoss) {
        transaction.setReorderingAllowed(mReorderingAllowed);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
