package A2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands for Hilt's RetainedLifecycleImpl: the retained (activity-surviving) lifecycle. */
public final class f_2 implements ActivityRetainedLifecycle {
    private final Set<RetainedLifecycle.OnClearedListener> listeners = new LinkedHashSet<>();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        listeners.remove(listener);
    }

    public void dispatchOnCleared() {
        for (RetainedLifecycle.OnClearedListener listener : listeners) {
            listener.onCleared();
        }
    }
}
