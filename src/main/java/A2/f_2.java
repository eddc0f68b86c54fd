package A2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/**
 * Stands for Hilt's RetainedLifecycleImpl: the retained (activity-surviving) lifecycle. Its listeners
 * live in app.lifecycle.MainThreadGuard, which tells them on the main thread.
 */
public final class f_2 implements ActivityRetainedLifecycle {
    private final app.lifecycle.MainThreadGuard guard = new app.lifecycle.MainThreadGuard();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        guard.observers.add(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        guard.observers.remove(listener);
    }

    public void dispatchOnCleared() {
        guard.drainOnMainThread();
    }
}
