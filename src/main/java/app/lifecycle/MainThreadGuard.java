/*
 * Runs every cleared-listener held in the observers set, but only on the main thread; any other
 * thread gets an IllegalStateException and no listener runs.
 */
package app.lifecycle;

import app.dispatch2.ToStringHelper;

import android.os.Looper;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

import threads.MainThreadHolder;

public final class MainThreadGuard {
    public final HashSet observers = new HashSet();

    public final void drainOnMainThread() {
        // The main thread is looked up lazily and cached in the shared holder for later calls.
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == MainThreadHolder.mainThread) {
            Iterator it = this.observers.iterator();
            while (it.hasNext()) {
                ((RetainedLifecycle.OnClearedListener) it.next()).onCleared();
            }
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
