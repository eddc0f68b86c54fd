/*
 * Supplies the image views a view switcher flips between. Each view fills its frame, and its
 * scaling is chosen from the owning fragment's current album-art binding.
 */
package app.player.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import databinding.AlbumArtBinding;
import androidx.appcompat.widget.AppCompatImageView;

public final class AlbumArtViewFactory implements ViewSwitcher.ViewFactory {
    public final PlayerFragment fragment;

    public AlbumArtViewFactory(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final View makeView() {
        PlayerFragment fragment = this.fragment;
        AppCompatImageView imageView = new AppCompatImageView(fragment.requireContext());
        // Layouts that carry the error stub show the whole artwork instead of cropping it.
        if (((AlbumArtBinding) fragment.binding).stub != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setAdjustViewBounds(true);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Both arguments are MATCH_PARENT, so each artwork view fills the whole frame it is placed
        // in.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return imageView;
    }
}
