package B2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands for Hilt's FragmentComponentManager (made with a fragment) and ViewComponentManager (made
 * with a view): generatedComponent() gives the component; c() finds the activity behind a context.
 */
public class h_2 implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public h_2(Fragment fragment) {
        manager = new FragmentComponentManager(fragment);
    }

    public h_2(View view) {
        manager = new ViewComponentManager(view, false);
    }

    @Override
    public final Object generatedComponent() {
        return manager.generatedComponent();
    }

    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
