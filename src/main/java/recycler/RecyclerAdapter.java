// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (of ViewHolderBase rows).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<ViewHolderBase> {
    /** notifyDataSetChanged. */
    public final void f() {
        notifyDataSetChanged();
    }
}
