package app.player.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/** Observes a fragment's view lifecycle owner: the observer runs each time the fragment gets a new view. */
public final class FragmentObservers {
    private FragmentObservers() {
    }

    public static void register(Fragment fragment, Observer observer) {
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, observer);
    }
}
