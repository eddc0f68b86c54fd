package k1;

import android.view.View;

/** The drawer rows' view holder (RecyclerView.ViewHolder). */
public abstract class ViewHolderBase extends app.recycler.ViewHolderBase {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
