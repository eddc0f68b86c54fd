/*
 * Holder exposing one text view as label, built either from a plain text item binding or from a
 * header binding, so list rows and headers can share one holder type.
 */
package app.browser;

import android.widget.TextView;

import recycler.ViewHolderBase;
import n3.HeaderBinding;
import n3.TextItemBinding;

public final class LabelViewHolder extends ViewHolderBase {
    public final TextView label;

    public LabelViewHolder(TextItemBinding textItemBinding) {
        super(textItemBinding.root);
        this.label = textItemBinding.text;
    }

    public LabelViewHolder(HeaderBinding headerBinding) {
        super(headerBinding.root);
        this.label = headerBinding.text;
    }
}
