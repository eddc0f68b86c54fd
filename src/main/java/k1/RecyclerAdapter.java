package k1;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter over the drawer rows' view holders. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ViewHolderBase> {
}
