package A2;

/** Stands for Hilt's DefaultViewModelFactories.ActivityEntryPoint: a() gives the factory factory. */
public interface a_2 {
    A0.n_2 a();
}
