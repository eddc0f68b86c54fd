/*
 * ViewModel that owns a FileFilterImpl store of values. When the ViewModel is cleared, each stored
 * value is passed to ToStringHelper.release, and then the slots are nulled and the size reset to
 * zero.
 */
package app.viewmodel;

import app.collection.FileFilterImpl;
import app.dispatch2.ToStringHelper;
import app.lifecycle.ViewModelFactory;

import androidx.lifecycle.ViewModel;

public final class ClearableViewModel extends ViewModel {
    public static final ViewModelFactory DEFAULT_INITIALIZER = new ViewModelFactory(1);
    public final FileFilterImpl store = new FileFilterImpl();

    @Override
    public final void onCleared() {
        FileFilterImpl fileFilterImpl = this.store;
        int size = fileFilterImpl.size;
        if (size > 0) {
            // Release every stored entry before the store is emptied.
            for (int index = 0; index < size; index++) {
                ToStringHelper.release(fileFilterImpl.values[index]);
            }
        }
        // Nulling the slots drops the references the array would otherwise still hold after size
        // is reset.
        Object[] values = fileFilterImpl.values;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        fileFilterImpl.size = 0;
    }
}
