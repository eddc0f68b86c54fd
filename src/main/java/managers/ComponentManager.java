package managers;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Another name of Hilt's component managers, for activities (B2.b_2) and fragments (B2.h_2). */
public class ComponentManager {
    private final B2.b_2 activityManager;
    private final B2.h_2 fragmentManager;

    public ComponentManager(Activity activity) {
        activityManager = new B2.b_2(activity);
        fragmentManager = null;
    }

    public ComponentManager(Fragment fragment) {
        activityManager = null;
        fragmentManager = new B2.h_2(fragment);
    }

    public Object generatedComponent() {
        return activityManager != null ? activityManager.f() : fragmentManager.f();
    }

    public Object f() {
        return generatedComponent();
    }

    public A1.d_2 getHolder() {
        return activityManager.c();
    }

    public A1.d_2 c() {
        return activityManager.c();
    }

    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
