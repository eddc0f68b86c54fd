/*
 * Row holder over a FileItemBinding whose root must be a LinearLayout. The icon is made visible
 * here because PlaylistAdapter shows each row's checked state through it.
 */
package app.player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.FileItemBinding;
import k1.s0_2;

public final class QueueItemViewHolder extends s0_2 {
    public final FileItemBinding binding;

    public QueueItemViewHolder(FileItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        ImageView imageView = (ImageView) binding.icon;
        imageView.setVisibility(View.VISIBLE);
    }
}
