// Stands for a CreationExtras key (R8-merged with a kind number); app.lifecycle.ViewModelFactory keeps one (kind 2),
// as Hilt's HiltViewModelFactory keeps its creation-callback key.
package support;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class Args implements CreationExtras.Key<Object> {
    public final int kind;

    public Args(int kind) {
        this.kind = kind;
    }
}
