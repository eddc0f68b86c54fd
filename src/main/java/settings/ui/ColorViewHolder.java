/*
 * Holds the color swatch view and check image of one inflated row, with the binding's root frame
 * as the item view, so the adapter can set them on each bind without looking them up again.
 */
package settings.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import databinding.FileItemBinding;

import recyclerview.ViewHolder;

import T2.Intrinsics;

public final class ColorViewHolder extends ViewHolder {
  public final View colorView;
  public final ImageView checkView;

  public ColorViewHolder(FileItemBinding binding) {
    super((FrameLayout) binding.root);
    View view = binding.itemColor;
    Intrinsics.e("itemColor", view);
    colorView = view;
    ImageView _imageView = (ImageView) binding.itemCheck;
    Intrinsics.e("itemCheck", _imageView);
    checkView = _imageView;
  }
}
