package components;

import android.app.Activity;

/** Another name of Hilt's ActivityComponentManager (B2.b_2). */
public final class ActivityComponentManager extends B2.b_2 {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }
}
