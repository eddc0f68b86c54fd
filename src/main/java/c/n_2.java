// Stands for androidx.activity.ComponentActivity as the view-model producers call it: x = getDefaultViewModelProviderFactory,
// i = getViewModelStore, a = getDefaultViewModelCreationExtras.
package c;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface n_2 {
    ViewModelProvider.Factory x();

    ViewModelStore i();

    CreationExtras a();
}
