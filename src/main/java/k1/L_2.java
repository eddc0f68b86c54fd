// Stands for androidx.recyclerview.widget.ListAdapter (t = getItem, l = onBindViewHolder, m = onCreateViewHolder, field j = the list differ with b = submitList(list, commitCallback)).
package k1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * Subclasses implement l and m rather than the RecyclerView hooks. The two overrides below forward
 * to them, and t reads from the list the adapter currently shows.
 */
public abstract class L_2 extends ListAdapter<Object, s0_2> {

    /** Stands for the adapter's AsyncListDiffer. */
    public static final class Differ {
        private final L_2 adapter;

        Differ(L_2 adapter) {
            this.adapter = adapter;
        }

        public void b(List list, Runnable commitCallback) {
            adapter.submitList(list, commitCallback);
        }
    }

    /**
     * j is created in the field initializer with this, so it works as soon as construction ends.
     * j.b(list, callback) submits the new list, and the callback runs once that list is committed.
     */
    public final Differ j = new Differ(this);

    protected L_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract void l(s0_2 holder, int position);

    public abstract s0_2 m(ViewGroup parent, int viewType);

    /**
     * The position must lie within the current list's size. The item comes from the list last
     * committed, not from one still being diffed.
     */
    public final Object t(int position) {
        return getItem(position);
    }

    @Override
    public void onBindViewHolder(s0_2 holder, int position) {
        l(holder, position);
    }

    @Override
    public s0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return m(parent, viewType);
    }
}
