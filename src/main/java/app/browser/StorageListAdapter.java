/*
 * Shows storage root paths as text rows, diffed by plain string equality through EqualityCallback
 * kind 0. The path equal to the primary external storage directory gets its own view type and
 * layout. The first row shows a fixed string, and the other rows show the last segment of their
 * path. Clicks go to ClickDispatcher with the holder and this adapter.
 */
package app.browser;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import T2.Intrinsics;
import app.recycler.ListAdapterBase;
import recycler.ViewHolderBase;
import n3.TextItemBinding;
import net.gartanix.foldplay.MainActivity;

public final class StorageListAdapter extends ListAdapterBase {
    public static final EqualityCallback DIFF_CALLBACK = new EqualityCallback(0);
    public final MainActivity activity;

    public StorageListAdapter(MainActivity mainActivity) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter("activity", mainActivity);
        this.activity = mainActivity;
    }

    @Override
    public final int getItemViewType(int position) {
        // The primary external storage gets its own view type
        return Intrinsics.areEqual((String) getItem(position), Environment.getExternalStorageDirectory().getPath()) ? 12 : 13;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        TextView textView = ((TextViewHolder) viewHolderBase).text;
        // Example: at position 2 a path /storage/ABCD-1234 shows as ABCD-1234, while position 0
        // shows the fixed label whatever its path.
        textView.setText(position == 0 ? textView.getContext().getString(2131820951) : new File((String) getItem(position)).getName());
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        // 12 and 13 are the view types returned by getItemViewType, mapped here to two layouts.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType == 12 ? 2131492944 : 2131492947, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) inflate;
        TextViewHolder textViewHolder = new TextViewHolder(new TextItemBinding(textView, textView, 3));
        textViewHolder.itemView.setOnClickListener(new ClickDispatcher(textViewHolder, 2, this));
        return textViewHolder;
    }
}
