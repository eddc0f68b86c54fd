/*
 * Row holder that keeps direct references to the name text, path text and delete button taken from
 * a HiddenFileItemBinding, with the binding's root as the item view. Binding code can then read
 * these fields instead of looking the views up again.
 */
package app.hiddenfiles;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HiddenFileItemBinding;

import T2.Intrinsics;

public final class HiddenFileViewHolder extends RecyclerView.ViewHolder {
    public final ImageButton deleteButton;
    public final TextView nameView;
    public final TextView pathView;

    public HiddenFileViewHolder(HiddenFileItemBinding hiddenFileItemBinding) {
        // The binding root becomes the holder's itemView, which RecyclerView attaches and
        // recycles.
        super(hiddenFileItemBinding.rootView);
        TextView textView = hiddenFileItemBinding.name;
        Intrinsics.e("name", textView);
        this.nameView = textView;
        TextView textView2 = hiddenFileItemBinding.path;
        Intrinsics.e("path", textView2);
        this.pathView = textView2;
        ImageButton imageButton = hiddenFileItemBinding.btnDelete;
        Intrinsics.e("btnDelete", imageButton);
        this.deleteButton = imageButton;
    }
}
