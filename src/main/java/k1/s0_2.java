// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (a = itemView, c = getBindingAdapterPosition).
package k1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class s0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public s0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /**
     * Returns the holder's position in the adapter that bound it, or RecyclerView.NO_POSITION when
     * it is not bound to an item.
     */
    public final int c() {
        return getBindingAdapterPosition();
    }
}
