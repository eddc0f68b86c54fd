/*
 * Maps six view-model class names to kind 1 BindingProviders. These are not wrapped in
 * DoubleCheck, so each get() on a map value builds a new view model. Its dependencies, however,
 * are the shared app-wide objects. The retained component given to the constructor is not used.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

public final class ViewModelComponent implements A2.d_2, GeneratedComponent {
    public final BindingProvider firstProvider;

    public final BindingProvider secondProvider;

    public final BindingProvider thirdProvider;

    public final BindingProvider fourthProvider;

    public final BindingProvider fifthProvider;

    public final BindingProvider sixthProvider;



    public ViewModelComponent(AppComponent appComponent, ServiceComponent serviceComponent) {
        // The index picks the branch in BindingProvider's view-model code: 0 is BookmarkViewModel,
        // and 2 would be HiddenFilesViewModel. The name each provider is stored under below must
        // therefore agree with its index.
        this.firstProvider = new BindingProvider(appComponent, 0, 1);
        this.secondProvider = new BindingProvider(appComponent, 1, 1);
        this.thirdProvider = new BindingProvider(appComponent, 2, 1);
        this.fourthProvider = new BindingProvider(appComponent, 3, 1);
        this.fifthProvider = new BindingProvider(appComponent, 4, 1);
        this.sixthProvider = new BindingProvider(appComponent, 5, 1);
        }

    /** The six view models by class name, in the order of their providers. */
    @Override
    public java.util.Map<String, Provider> providers() {
        // A new HashMap on every call. The two PlaylistViewModel classes differ by package, so all
        // six entries stay distinct.
        java.util.Map<String, Provider> map = new java.util.HashMap<>();
        map.put(app.browser.BookmarkViewModel.class.getName(), firstProvider);
        map.put(app.browser.StorageViewModel.class.getName(), secondProvider);
        map.put(app.hiddenfiles.HiddenFilesViewModel.class.getName(), thirdProvider);
        map.put(playlist.PlaylistViewModel.class.getName(), fourthProvider);
        map.put(playlist.chooser.PlaylistViewModel.class.getName(), fifthProvider);
        map.put(app.search.SearchViewModel.class.getName(), sixthProvider);
        return map;
    }
}
