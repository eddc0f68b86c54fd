package B2;

import android.app.Activity;

/** Stands for Hilt's ActivityComponentManager: generatedComponent() = the activity's component, c() = its state holder. */
public class b_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    private final A1.d_2 holder = new A1.d_2();

    public b_2(Activity activity) {
        super(activity);
    }

    public final A1.d_2 c() {
        return holder;
    }
}
