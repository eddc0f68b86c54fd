package A2;

import dagger.internal.Provider;

/** Stands for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint: the view models by class name. */
public interface d_2 {
    java.util.Map<String, Provider> providers();
}
