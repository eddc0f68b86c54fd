package base;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stands for AppCompatActivity under the member names the activities call: s =
 * addOnContextAvailableListener, a = getDefaultViewModelCreationExtras, x =
 * getDefaultViewModelProviderFactory (overridable), Q = setSupportActionBar, p = addMenuProvider,
 * y = registerForActivityResult, i = getViewModelStore.
 */
public abstract class BaseActivity extends AppCompatActivity implements c.n_2 {
    public final void s(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    public final androidx.lifecycle.ViewModelStore i() {
        return getViewModelStore();
    }

    /** The view-model factory of this activity; subclasses wrap it (their injection). */
    public androidx.lifecycle.a0_2 x() {
        return androidx.lifecycle.a0_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x();
    }

    public final void Q(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final void p(MenuProvider provider) {
        addMenuProvider(provider);
    }

    public final <I, O> ActivityResultLauncher<I> y(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }
}
