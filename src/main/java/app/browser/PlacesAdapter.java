/*
 * Lists named places read from a SharedPreferences file, with one extra row after them that uses a
 * different layout. The list is rebuilt from getAll through PlacesMapper at construction, and
 * again whenever any preference changes while the adapter is attached to a RecyclerView. Every row
 * created here gets ClickDispatcher and LongClickHandler listeners, and a long press on an entry
 * offers a confirmation for that place.
 */
package app.browser;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import F2.PlaceEntry;
import G2.PlacesMapper;
import T2.Intrinsics;
import recycler.RecyclerAdapter;
import recycler.ViewHolderBase;
import n3.TextItemBinding;
import net.gartanix.foldplay.MainActivity;

public final class PlacesAdapter extends RecyclerAdapter implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences placesPrefs;
    public final MainActivity activity;
    public List places;
    /**
     * Height applied to visible entry rows. It starts as WRAP_CONTENT and is replaced by the entry
     * layout's own height once such a row is inflated.
     */
    private int entryRowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public PlacesAdapter(SharedPreferences sharedPreferences, MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter("placesPrefs", sharedPreferences);
        Intrinsics.checkNotNullParameter("activity", mainActivity);
        this.placesPrefs = sharedPreferences;
        this.activity = mainActivity;
        Map<String, ?> all = sharedPreferences.getAll();
        Intrinsics.checkNotNullExpressionValue("getAll(...)", all);
        this.places = PlacesMapper.fromMap(all);
    }

    @Override
    public final int getItemCount() {
        // The +1 is the extra row, so an empty preferences file still shows one row.
        return this.places.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The last row uses its own layout
        return position == getItemCount() - 1 ? 2131492946 : 2131492945;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter("recyclerView", recyclerView);
        // Registering here and unregistering in onDetachedFromRecyclerView keeps the listener
        // active only while the adapter is attached.
        this.placesPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolderBase;
        // The extra last row keeps its inflated content, and only entry rows are bound.
        if (position != -1 && position < placeViewHolder.adapter.getItemCount() - 1) {
            PlaceEntry placeEntry = (PlaceEntry) placeViewHolder.adapter.places.get(position);
            // Entries whose value is not a String are hidden
            if (!(placeEntry.second instanceof String)) {
                // 8 is View.GONE and the height is set to 0, so a hidden entry takes no space
                // in the list. 0 below is View.VISIBLE, which is needed because holders are reused.
                ViewGroup.LayoutParams hiddenParams = placeViewHolder.binding.root.getLayoutParams();
                hiddenParams.height = 0;
                placeViewHolder.binding.root.setLayoutParams(hiddenParams);
                placeViewHolder.binding.root.setVisibility(View.GONE);
                return;
            }
            ViewGroup.LayoutParams shownParams = placeViewHolder.binding.root.getLayoutParams();
            // The stored height restores a reused holder that an earlier hidden entry collapsed to
            // 0.
            shownParams.height = this.entryRowHeight;
            placeViewHolder.binding.root.setLayoutParams(shownParams);
            placeViewHolder.binding.root.setVisibility(View.VISIBLE);
            placeViewHolder.binding.text.setText((CharSequence) placeEntry.first);
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The height is captured from the entry layout when a row is created, before it is bound.
        // The extra row's layout is never recorded.
        if (viewType == 2131492945 && inflate.getLayoutParams() != null) {
            this.entryRowHeight = inflate.getLayoutParams().height;
        }
        // The inflated root must itself be a TextView, because it serves as both the root and the
        // text of the binding.
        TextView textView = (TextView) inflate;
        PlaceViewHolder placeViewHolder = new PlaceViewHolder(this, new TextItemBinding(textView, textView, 2));
        TextItemBinding binding = placeViewHolder.binding;
        binding.root.setOnClickListener(new ClickDispatcher(placeViewHolder, 1, this));
        LongClickHandler longClickHandler = new LongClickHandler(placeViewHolder, 0, this);
        binding.root.setOnLongClickListener(longClickHandler);
        return placeViewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter("recyclerView", recyclerView);
        this.placesPrefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Whichever key changed, the whole map is reloaded and every row is redrawn.
        Map<String, ?> all = this.placesPrefs.getAll();
        Intrinsics.checkNotNullExpressionValue("getAll(...)", all);
        this.places = PlacesMapper.fromMap(all);
        notifyDataSetChanged();
    }
}
