package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of the folder list and the drawer lists (RecyclerView.ViewHolder). */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
