/*
 * Holds what window layout tracking uses: the WindowInfoTracker and Executor given at
 * construction, a mutable job handle, and the view that WindowLayoutCollector reads as its
 * PaneLayout.
 */
package app.window;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerImpl;

import app.checks.NullChecks;
import app.job.JobHandle;

import java.util.concurrent.Executor;

import com.google.android.material.datepicker.ViewGroupOverlay;

public final class WindowLayoutHost {
    public JobHandle job;
    public final WindowInfoTracker tracker;
    /**
     * Null until set, and WindowLayoutCollector ignores updates while it is null.
     */
    public ViewGroupOverlay view;
    public final Executor executor;

    public WindowLayoutHost(WindowInfoTrackerImpl trackerImpl, Executor executor) {
        // Only the executor is checked for null; the tracker is stored as given.
        NullChecks.checkNotNullParameter("executor", executor);
        this.tracker = trackerImpl;
        this.executor = executor;
    }
}
