// The factory behind app.lifecycle.ViewModelFactory for the keyed view models (Hilt's HiltViewModelFactory inner
// factory; kind 0, the one built): each view model comes from a fresh view-model component, looked up by class name.
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import component.ComponentBuilder;

import dagger.internal.Provider;

public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final ComponentBuilder builder;

    public ComponentViewModelFactory(int kind, ComponentBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Provider provider = builder.build().providers().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return modelClass.cast(provider.get());
    }
}
