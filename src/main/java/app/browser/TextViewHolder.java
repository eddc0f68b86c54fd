/*
 * Holder keeping the binding's text view in a field, so StorageListAdapter can set row text
 * without a lookup.
 */
package app.browser;

import android.widget.TextView;

import T2.Intrinsics;
import recycler.ViewHolderBase;
import n3.TextItemBinding;

public final class TextViewHolder extends ViewHolderBase {
    public final TextView text;

    public TextViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        TextView textView = textItemBinding.text;
        Intrinsics.checkNotNullExpressionValue("text", textView);
        this.text = textView;
    }
}
