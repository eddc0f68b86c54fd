/*
 * Row holder for one search result: it keeps the name and parent-name text views from the file
 * item binding, rooted at its constraint layout, so binding needs no repeated lookups.
 */
package app.search;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FileItemBinding;

import k1.s0_2;

public final class SearchResultViewHolder extends s0_2 {
    public final TextView textView;

    public final TextView parentNameView;

    public SearchResultViewHolder(FileItemBinding binding) {
        super((ConstraintLayout) binding.root);
        TextView text = (TextView) binding.text;
        T2.h_2.e("text", text);
        this.textView = text;
        TextView parentName = (TextView) binding.parentName;
        T2.h_2.e("parentName", parentName);
        this.parentNameView = parentName;
    }
}
