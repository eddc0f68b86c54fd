/*
 * Shows HiddenFile rows in a RecyclerView, diffing submitted lists with the shared DIFF_CALLBACK.
 * onCreateViewHolder inflates each row, gathers its name, path and delete button into a
 * HiddenFileViewHolder and attaches a ClickDispatcher holding that holder and this adapter to the
 * button. onBindViewHolder then fills the two texts from the item at the bound position.
 */
package app.hiddenfiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.ActionCallbackDispatcher;

import app.browser.ClickDispatcher;
import app.browser.EqualityCallback;

import app.databinding.HiddenFileItemBinding;

import kotlin.jvm.functions.Function1;
import T2.Intrinsics;

import net.gartanix.foldplay.R;

public final class HiddenFileAdapter extends ListAdapter {
    /**
     * Public and final, set once from the constructor argument.
     */
    public final Function1 listener;
    /**
     * Built once and shared by every adapter instance.
     */
    public static final EqualityCallback DIFF_CALLBACK = new EqualityCallback(4);

    public HiddenFileAdapter(ActionCallbackDispatcher actionCallbackDispatcher) {
        super(DIFF_CALLBACK);
        this.listener = actionCallbackDispatcher;
    }

    /** The row's HiddenFile; public, as the row's unhide button (ClickDispatcher) reads it. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        HiddenFileViewHolder hiddenFileViewHolder = (HiddenFileViewHolder) viewHolderBase;
        // Items come from the list last submitted to the adapter; the cast below requires every
        // item to be a HiddenFile.
        Object objT = getItem(i);
        Intrinsics.e("getItem(...)", objT);
        HiddenFile hiddenFile = (HiddenFile) objT;
        hiddenFileViewHolder.nameView.setText(hiddenFile.name);
        hiddenFileViewHolder.pathView.setText(hiddenFile.path);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.f("parent", viewGroup);
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hidden_file_item, viewGroup, false);
        // i2 tracks the ID being looked up, so the exception below can name the missing view, such
        // as R.id.path when only that lookup fails.
        int i2 = R.id.btnDelete;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, R.id.btnDelete);
        if (imageButton != null) {
            i2 = R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.name);
            if (textView != null) {
                i2 = R.id.path;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.path);
                if (textView2 != null) {
                    HiddenFileViewHolder hiddenFileViewHolder = new HiddenFileViewHolder(new HiddenFileItemBinding((ConstraintLayout) viewInflate, imageButton, textView, textView2));
                    // The listener is attached once when the holder is created, not on each bind,
                    // so it receives the holder and adapter rather than a fixed position or item.
                    imageButton.setOnClickListener(new ClickDispatcher(hiddenFileViewHolder, 10, this));
                    return hiddenFileViewHolder;
                }
            }
        }
        // Reached only when one of the three row views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
