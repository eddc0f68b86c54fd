package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter over the browser's view holders. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ViewHolderBase> {
    /** notifyDataSetChanged. */
    public final void f() {
        notifyDataSetChanged();
    }
}
