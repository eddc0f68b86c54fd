/*
 * Row holder for a file list entry that keeps the binding's text view as title and its image view
 * as checkbox, so code such as LongClickHandler's file role can use both without looking the views
 * up again.
 */
package app.browser;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import T2.Intrinsics;
import recycler.ViewHolderBase;
import n3.FileItemBinding;

public final class CheckableViewHolder extends ViewHolderBase {
    public final TextView title;
    public final ImageView checkbox;

    public CheckableViewHolder(FileItemBinding fileItemBinding) {
        super((LinearLayout) fileItemBinding.root);
        TextView textView = (TextView) fileItemBinding.text;
        Intrinsics.checkNotNullExpressionValue("text", textView);
        this.title = textView;
        ImageView imageView = (ImageView) fileItemBinding.checkbox;
        Intrinsics.checkNotNullExpressionValue("checkbox", imageView);
        this.checkbox = imageView;
    }
}
