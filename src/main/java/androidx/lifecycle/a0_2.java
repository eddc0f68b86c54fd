// Stands for androidx.lifecycle.ViewModelProvider.Factory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface a0_2 extends ViewModelProvider.Factory {

    /** Returns the factory itself when it already is an a0_2, or one that hands every call on to it. */
    static a0_2 of(ViewModelProvider.Factory factory) {
        if (factory == null || factory instanceof a0_2) {
            return (a0_2) factory;
        }
        return new a0_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
