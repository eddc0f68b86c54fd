/*
 * Keeps the binding's text view as label, so adapters set the row text without looking the view up
 * again, while the binding's root becomes itemView.
 */
package app.browser;

import android.widget.TextView;

import app.checks.NullChecks;
import n3.TextItemBinding;
import recycler.ViewHolderBase;

public final class StorageVolumeViewHolder extends ViewHolderBase {

    public final TextView label;

    public StorageVolumeViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        TextView label = textItemBinding.text;
        NullChecks.checkNotNullExpressionValue("text", label);
        this.label = label;
    }
}
