package A0;

import androidx.lifecycle.ViewModelProvider;

/**
 * Stands for Hilt's DefaultViewModelFactories.InternalFactoryFactory: view models whose class is one
 * of the keys are built by a fresh view-model component (app.lifecycle.ViewModelFactory); others go to
 * the activity's own factory.
 */
public final class n_2 {
    public final E2.b_2 keys;
    public final k2.g_2 componentBuilder;

    public n_2(E2.b_2 keys, int unused, k2.g_2 componentBuilder) {
        this.keys = keys;
        this.componentBuilder = componentBuilder;
    }

    public androidx.lifecycle.a0_2 fromActivity(ViewModelProvider.Factory delegate) {
        return androidx.lifecycle.a0_2.of(new app.lifecycle.ViewModelFactory(keys, delegate, componentBuilder));
    }
}
