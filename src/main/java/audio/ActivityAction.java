package audio;

import android.app.Activity;

/** Kind 2: closes the activity (FileOpenActivity, after its failure toast). */
public final class ActivityAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
