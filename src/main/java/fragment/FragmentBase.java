package fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

/**
 * The Fragment members the settings listeners call on their screen, and the short names of the plain accessors that the
 * scrambled fragment bases share (W = requireContext, r = getResources, s = getString): androidx Fragment implements
 * the abstract ones, so each short name stands here once.
 */
public interface FragmentBase {
    Context requireContext();

    void startActivity(Intent intent);

    FragmentManager getParentFragmentManager();

    Resources getResources();

    String getString(int resId);

    /** requireContext. */
    default Context W() {
        return requireContext();
    }

    /** getResources. */
    default Resources r() {
        return getResources();
    }

    /** getString. */
    default String s(int resId) {
        return getString(resId);
    }
}
