/*
 * Feeds search results into a list widget and compares items with one shared diff callback.
 * Binding a row shows the item name and, when present, its parent folder title. Each new row gets
 * two listeners that share its holder, so they read the current position at click time: the row
 * click plays the item and the button click opens its menu. submitList keeps the latest non-null
 * list for queueing, and the activity's playback queue must exist before construction.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.browser.EqualityCallback;
import app.databinding.FileItemBinding;
import app.media.MediaItem;
import app.media.ParentEntry;
import app.media.PlaybackQueue;

import java.util.List;

import k1.L_2;
import k1.s0_2;

import net.gartanix.foldplay.search.SearchActivity;

public final class SearchResultAdapter extends L_2 {
    public static final EqualityCallback DIFF_CALLBACK = new EqualityCallback(3);

    public final SearchActivity activity;

    public final PlaybackQueue queue;

    /**
     * Last non-null list given to submitList; it stays null until then, and row clicks throw while
     * it is null.
     */
    public List list;

    public SearchResultAdapter(SearchActivity activity) {
        super(DIFF_CALLBACK);
        T2.h_2.f("activity", activity);
        this.activity = activity;
        // The queue comes from the activity's adapterHelper field, and construction throws if that
        // field is still null.
        PlaybackQueue playbackQueue = activity.adapterHelper;
        if (playbackQueue != null) {
            this.queue = playbackQueue;
        } else {
            T2.h_2.n("queue");
            throw null;
        }
    }

    @Override
    public final void l(s0_2 vh, int position) {
        SearchResultViewHolder searchViewHolder = (SearchResultViewHolder) vh;
        Object item = t(position);
        T2.h_2.e("getItem(...)", item);
        MediaItem mediaItem = (MediaItem) item;
        searchViewHolder.textView.setText(mediaItem.name);
        ParentEntry parentEntry = mediaItem.parent;
        String parentTitle = parentEntry != null ? parentEntry.title : null;
        TextView textView = searchViewHolder.parentNameView;
        // Both branches set visibility, so an empty or missing title hides the line without taking
        // space, and no earlier binding of the same holder leaks through.
        if (parentTitle == null || parentTitle.length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(parentTitle);
        }
    }

    @Override
    public final s0_2 m(ViewGroup parent, int viewType) {
        T2.h_2.f("parent", parent);
        // The parent is passed for layout parameters, but the view is not attached to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492939, parent, false);
        // id tracks the lookup in progress, so the exception names the first missing child.
        int id = 2131296407;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296407);
        if (imageButton != null) {
            id = 2131296709;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296709);
            if (textView != null) {
                id = 2131296874;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296874);
                if (textView2 != null) {
                    FileItemBinding binding = new FileItemBinding((ConstraintLayout) view, imageButton, textView, textView2);
                    SearchResultViewHolder searchViewHolder = new SearchResultViewHolder(binding);
                    // Action 0 is attached to the whole row and action 1 to the image button.
                    SearchItemClickListener searchViewClickListener = new SearchItemClickListener(searchViewHolder, this, 0);
                    searchViewHolder.a.setOnClickListener(searchViewClickListener);
                    imageButton.setOnClickListener(new SearchItemClickListener(searchViewHolder, this, 1));
                    return searchViewHolder;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void submitList(List list) {
        // The list is passed on first and stored only if non-null, so a null submission keeps the
        // previous list for click handling.
        j.b(list, null);
        if (list != null) {
            this.list = list;
        }
    }
}
