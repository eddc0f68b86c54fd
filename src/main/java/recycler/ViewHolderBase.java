// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (by way of k1.s0_2, its scrambled alias, so rows of this type also fit a k1.U_2 adapter).
package recycler;

import android.view.View;

public abstract class ViewHolderBase extends k1.s0_2 {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
