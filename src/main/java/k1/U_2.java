// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (c = getItemCount, l = onBindViewHolder, m = onCreateViewHolder, f = notifyDataSetChanged, g = notifyItemChanged, field g = the data observable).
package k1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses supply the item count, binding and holder creation through c, l and m. The overrides
 * below route RecyclerView's calls to them.
 */
public abstract class U_2 extends RecyclerView.Adapter<s0_2> {

    /** Stands for the adapter's data observable (f = notifyItemRangeRemoved). */
    public static final class Observable {
        private final RecyclerView.Adapter<?> adapter;

        Observable(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        public void f(int positionStart, int itemCount) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * Field g and method g share a name but are separate members. g.f(start, count) reports that
     * count items from start were removed, so c() must already return the smaller count when it is
     * called.
     */
    public final Observable g = new Observable(this);

    public abstract int c();

    public abstract void l(s0_2 holder, int position);

    public abstract s0_2 m(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public void onBindViewHolder(s0_2 holder, int position) {
        l(holder, position);
    }

    @Override
    public s0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return m(parent, viewType);
    }

    /**
     * f treats every item as changed and rebinds all visible rows. g(position) rebinds only the
     * row at that position.
     */
    public final void f() {
        notifyDataSetChanged();
    }

    public final void g(int position) {
        notifyItemChanged(position);
    }
}
