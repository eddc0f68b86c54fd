/*
 * Holds the breadcrumb TextView and registers a ClickDispatcher of kind 0 on the item root. A tap
 * therefore calls the owning adapter's openSegment with this holder's current position.
 */
package app.browser;

import android.widget.TextView;

import n3.TextItemBinding;
import recycler.ViewHolderBase;
import T2.Intrinsics;

public final class BreadcrumbViewHolder extends ViewHolderBase {
    public final TextView label;

    public BreadcrumbViewHolder(BreadcrumbAdapter breadcrumbAdapter, TextItemBinding binding) {
        super(binding.root);
        TextView textView = binding.text;
        Intrinsics.checkNotNullExpressionValue("textBreadcrumb", textView);
        this.label = textView;
        binding.root.setOnClickListener(new ClickDispatcher(breadcrumbAdapter, 0, this));
    }
}
