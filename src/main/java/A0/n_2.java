package A0;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stands for Hilt's DefaultViewModelFactories.InternalFactoryFactory: view models whose class is one
 * of the keys are built from a fresh view-model component; others go to the activity's own factory.
 */
public final class n_2 {
    public final E2.b_2 keys;
    public final k2.g_2 componentBuilder;

    public n_2(E2.b_2 keys, int unused, k2.g_2 componentBuilder) {
        this.keys = keys;
        this.componentBuilder = componentBuilder;
    }

    public androidx.lifecycle.a0_2 fromActivity(ViewModelProvider.Factory delegate) {
        return new androidx.lifecycle.a0_2() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return keys.contains(modelClass) ? build(modelClass) : delegate.create(modelClass);
            }

            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                return keys.contains(modelClass) ? build(modelClass) : delegate.create(modelClass, extras);
            }
        };
    }

    private <T extends ViewModel> T build(Class<T> modelClass) {
        E2.c_2 provider = componentBuilder.build().providers().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap");
        }
        return modelClass.cast(provider.get());
    }
}
