package A2;

/** Stands for Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint: the view models by class name. */
public interface d_2 {
    java.util.Map<String, E2.c_2> providers();
}
