/*
 * Routes ViewModel creation by class. Classes that are keys of the creators map are built by a
 * component-backed factory that needs CreationExtras, and every other class goes to the fallback
 * factory. The one-argument create rejects mapped classes with UnsupportedOperationException
 * because it has no extras to pass on.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import component.ComponentBuilder;

import support.Args;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final Args EMPTY_ARGS = new Args(2);
    public final Map creators;
    public final ViewModelProvider.Factory fallback;
    public final ComponentViewModelFactory unsupported;

    public ViewModelFactory(Map map, ViewModelProvider.Factory factory, ComponentBuilder builder) {
        this.creators = map;
        this.fallback = factory;
        this.unsupported = new ComponentViewModelFactory(0, builder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        if (this.creators.containsKey(cls)) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
        return (T) this.fallback.create(cls);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls, CreationExtras extras) {
        // Only the map's keys are consulted here; its values are not read in this class.
        if (this.creators.containsKey(cls)) {
            return (T) this.unsupported.create(cls, extras);
        }
        return (T) this.fallback.create(cls, extras);
    }
}
