// Stands for androidx.recyclerview.widget.ListAdapter: j = its list differ (j.b(list, commit) = submitList),
// f() = notifyDataSetChanged().
package recyclerview;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class ListAdapter extends androidx.recyclerview.widget.ListAdapter<Object, ViewHolder> {
    /**
     * Gives callers submitList under the name j.b; because it is an inner class, it reaches this
     * adapter's submitList.
     */
    public final Differ j = new Differ();

    protected ListAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public final void f() {
        notifyDataSetChanged();
    }

    public final class Differ {
        /**
         * commitCallback runs once the differ has applied the new list.
         */
        public final void b(List list, Runnable commitCallback) {
            submitList(list, commitCallback);
        }
    }
}
