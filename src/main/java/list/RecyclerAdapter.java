// Stands for androidx.recyclerview.widget.RecyclerView.Adapter as the song_changed receiver refreshes it (notifyChanged =
// notifyDataSetChanged); of() wraps the list's adapter (null stays null).
package list;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAdapter {
    private final RecyclerView.Adapter<?> adapter;

    private RecyclerAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public static RecyclerAdapter of(RecyclerView.Adapter<?> adapter) {
        return adapter == null ? null : new RecyclerAdapter(adapter);
    }

    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }
}
