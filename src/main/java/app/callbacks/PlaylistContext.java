package app.callbacks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import android.content.SharedPreferences;

/**
 * Holds the activity and preferences that a() receives as its payload.
 */
public final class PlaylistContext {
    public final Activity activity;
    public final SharedPreferences prefs;

    public PlaylistContext(Activity activity, SharedPreferences prefs) {
        T2.h_2.f("activity", activity);
        T2.h_2.f("prefs", prefs);
        this.activity = activity;
        this.prefs = prefs;
    }

    /** The activity, as the review flow takes it. */
    public final Context getContext() {
        return this.activity;
    }

    /**
     * After the in-app review was requested at the given launch count: shows the review, or, when the
     * request failed on the first prompt, the app's own rating dialog (PlaylistMenuCallback.onComplete).
     */
    public final void onReviewFlowRequested(ReviewManager manager, Task task, int times) {
        new PlaylistMenuCallback(manager, times, this).onComplete(task);
    }
}
