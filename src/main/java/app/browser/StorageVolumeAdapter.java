/*
 * Lists StorageVolume entries in a diffing list adapter, with separate layouts for the primary
 * volume and the others. 14 and 15 are this adapter's own view type codes: getItemViewType picks
 * one per volume, and onCreateViewHolder maps it back to a layout and wraps the inflated TextView
 * in a binding. Each holder gets a ClickDispatcher that keeps the holder. Only non-primary rows
 * get text at bind time, taken from the volume UUID.
 */
package app.browser;

import android.os.storage.StorageVolume;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.checks.NullChecks;
import n3.TextItemBinding;
import app.recycler.ListAdapterBase;
import recycler.ViewHolderBase;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;

public final class StorageVolumeAdapter extends ListAdapterBase {
    /**
     * One diff callback serves every instance, since it does not depend on the activity.
     */
    public static final EqualityCallback DIFF_CALLBACK = new EqualityCallback(1);
    public final MainActivity activity;

    public StorageVolumeAdapter(MainActivity mainActivity) {
        super(DIFF_CALLBACK);
        NullChecks.checkNotNullParameter("activity", mainActivity);
        this.activity = mainActivity;
    }

    @Override
    public final int getItemViewType(int i4) {
        // StorageVolume itself needs API 24, so this adapter works only from that level.
        return ((StorageVolume) getItem(i4)).isPrimary() ? 14 : 15;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i4) {
        StorageVolumeViewHolder volumeViewHolder = (StorageVolumeViewHolder) viewHolderBase;
        Object item = getItem(i4);
        NullChecks.checkNotNullExpressionValue("getItem(...)", item);
        StorageVolume storageVolume = (StorageVolume) item;
        // The primary row keeps whatever text its layout supplies.
        if (storageVolume.isPrimary()) {
            return;
        }
        // getUuid may return null, which leaves the label empty.
        volumeViewHolder.label.setText(storageVolume.getUuid());
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i4) {
        NullChecks.checkNotNullParameter("parent", viewGroup);
        int i5 = i4 == 14 ? R.layout.storage_primary_item : R.layout.storage_item;
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(i5, viewGroup, false);
        // A null inflate result becomes a NullPointerException named rootView instead of a failed
        // cast.
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout root must be a TextView, and the same view fills both binding slots.
        TextView textView = (TextView) viewInflate;
        TextItemBinding textItemBinding = new TextItemBinding(textView, textView, 3);
        StorageVolumeViewHolder volumeViewHolder = new StorageVolumeViewHolder(textItemBinding);
        volumeViewHolder.itemView.setOnClickListener(new ClickDispatcher(volumeViewHolder, 4, this));
        return volumeViewHolder;
    }
}
