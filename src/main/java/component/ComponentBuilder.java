// Stands for Hilt's ViewModelComponentBuilder: build() gives a fresh view-model component, read through its
// ViewModelFactoriesEntryPoint (A2.d_2, the view models by class name). The app's builder is k2.g_2.
package component;

public interface ComponentBuilder {
    A2.d_2 build();
}
