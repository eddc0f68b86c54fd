package fragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

/** The Fragment members the settings listeners call on their screen. */
public interface FragmentBase {
    Context requireContext();

    void startActivity(Intent intent);

    FragmentManager getParentFragmentManager();
}
